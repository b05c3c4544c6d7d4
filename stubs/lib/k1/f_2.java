// Stand-in for Compose foundation's bring-into-view request under its obfuscated name (a = current bounds, b = its continuation).
package k1;

public class f_2 {
    public b7.a_2 a;
    public l7.g_2 b;
}
