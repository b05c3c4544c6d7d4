// Readable name of Compose's MutableState (j2.i1_2 implements it).
package runtime;

public interface MutableState extends j2.a1_2 {
}
