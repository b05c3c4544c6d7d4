// Stand-in for Compose foundation's LegacyTextFieldState under its obfuscated name (b = hasFocus, d edit processor, v/w callbacks, e input session); the EditText nodes do the input here.
package s1;

public class o0_2 {
    public a0.g_2 d;
    public s_2 v;
    public s_2 w;
    public k4.a0_2 e;

    public boolean b() {
        return false;
    }
}
