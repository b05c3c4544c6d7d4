// Readable name of ComposeUiNode.Constructor (a Function0); u3.z_2 extends it.
package app.node;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
