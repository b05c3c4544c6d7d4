// Stand-in name for Compose's MutableState inside the app's package (j2.i1_2 implements it).
package app.api;

public interface MutableValue extends j2.a1_2 {
}
