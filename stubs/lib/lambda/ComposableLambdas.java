// Readable name of Compose's rememberComposableLambda (rememberLambda = r2.h_2.d).
package lambda;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static app.composable.Content rememberLambda(int key, Object block, j2.q_2 composer) {
        return new composables.ComposableBlock(key, block, true);
    }
}
