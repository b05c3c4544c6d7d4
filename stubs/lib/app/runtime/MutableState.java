// Readable name of Compose's MutableState (j2.i1_2 implements it).
package app.runtime;

public interface MutableState extends j2.a1_2 {
}
