// Stand-in name for a ComposeUiNode setter (Function2 of node and value) as the key-hash helper types it; u3.f_2 extends it.
package app.ui;

public interface Element extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
