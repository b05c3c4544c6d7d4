// Stand-in for BoxWithConstraints' content wrapper under the app's readable name: runs the content with the scope as receiver.
package app.material;

public final class PaddedContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object content;
    public final androidx.compose.foundation.layout.b_2 scope;

    public PaddedContent(Object content, androidx.compose.foundation.layout.b_2 scope) {
        this.content = content;
        this.scope = scope;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope, composer, changed);
    }
}
