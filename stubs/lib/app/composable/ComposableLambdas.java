// Readable name of Compose's rememberComposableLambda (create and rememberLambda = r2.h_2.d).
package app.composable;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static Content create(int key, Object block, j2.q_2 composer) {
        return new composables.ComposableBlock(key, block, true);
    }

    /**
     * New block each call; Compose remembers and reuses one.
     */
    public static Content rememberLambda(int key, Object block, j2.q_2 composer) {
        return new composables.ComposableBlock(key, block, true);
    }
}
