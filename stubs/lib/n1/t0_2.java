// Stand-in for Compose's WindowInsetsHolder under its obfuscated name: s = accessors, t = the insets listener.
package n1;

public class t0_2 {
    public int s;
    public final a0_2 t = new a0_2();
}
