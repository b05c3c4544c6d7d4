// Stand-in for Compose's RememberEventDispatcher as merged code uses it (h = releasing, f = remembering, d = forget); not reached.
package r2;

public final class i_2 {
    public d1.m0_2 h;
    public final l2.b_2 f = new l2.b_2();

    public void d(j2.z1_2 holder) {
    }
}
