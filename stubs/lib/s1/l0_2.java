// Stand-in for Compose foundation's text context-menu / selection composables under their obfuscated name (b = context-menu area, d = selection container, f = its handles); they draw the content as it is.
package s1;

public final class l0_2 {
    private l0_2() {
    }

    public static void b(app.classify.HostState state, r2.c_2 content, j2.q_2 composer, int changed) {
        content.e(composer, 0);
    }

    public static void d(v2.r_2 modifier, d2.g1_2 selection, r2.c_2 content, j2.q_2 composer, int changed) {
        content.e(composer, 0);
    }

    public static void f(d2.g1_2 selection, j2.q_2 composer, int changed) {
    }
}
