// Readable name of Compose's ComposableLambdaImpl (r2.c_2); the class the lambda factories make, so one object passes as every name.
package composables;

public class ComposableBlock extends app.compose.ComposableLambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
