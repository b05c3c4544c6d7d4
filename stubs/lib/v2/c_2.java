// Stand-in for Compose's Alignment.Companion under its obfuscated name: Q TopStart, U Center, Z Top, a0 CenterVertically, c0 Start, d0 CenterHorizontally, e0 End.
package v2;

public final class c_2 {
    public static final e_2 Q = new e_2(-1, -1);
    public static final e_2 U = new e_2(0, 0);
    public static final i_2 Z = new i_2(-1);
    public static final i_2 a0 = new i_2(0);
    public static final i_2 BOTTOM = new i_2(1);
    public static final h_2 c0 = new h_2(-1);
    public static final h_2 d0 = new h_2(0);
    public static final h_2 e0 = new h_2(1);
}
