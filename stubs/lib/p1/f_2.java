// Stand-in for Compose foundation's bring-into-view responder node under its obfuscated name (e0 = its ContentInViewNode, H0 = the rect to bring into view); not reached.
package p1;

public class f_2 {
    public k1.g_2 e0;

    public static b3.c_2 H0(f_2 node, u3.f1_2 coordinates, a3.w_2 bounds) {
        return null;
    }
}
