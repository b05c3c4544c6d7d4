// Readable name of a ComposeUiNode setter; u3.f_2 extends it.
package app.node;

public interface NodeSetter extends app.ui.Element {
}
