// Stand-in for a Compose foundation text-input lambda under its obfuscated name (the edit-command callback; type only).
package d2;

public final class d0_2 {
    public d0_2(a0.g_2 processor, s1.s_2 onValueChange, c7.t_2 session, int kind) {
    }
}
