// Stand-in for Compose's rememberComposableLambda (d); every pass runs whole, so a new wrapper each call does.
package r2;

public final class h_2 {
    private h_2() {
    }

    public static c_2 d(int key, Object block, j2.q_2 composer) {
        return new composables.ComposableBlock(key, block, true);
    }
}
