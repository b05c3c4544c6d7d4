// Readable name of Compose's ComposableLambdaImpl (r2.c_2).
package app.composable;

public class Content extends r2.c_2 {
    public Content(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
