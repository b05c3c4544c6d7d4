// Readable name of Compose's ComposableLambdaImpl (r2.c_2).
package app.compose;

public class ComposableLambda extends app.composable.Content {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
