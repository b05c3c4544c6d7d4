// Stand-in for Compose's Composition (a = dispose); the composer j2.q_2 is the composition.
package v3;

public interface t2_2 {
    void a();
}
