// Stand-in for a ComposeUiNode setter (Function2 of node and value); app.ui.Element and app.node.NodeSetter are its other names.
package u3;

public interface f_2 extends b7.e_2, app.ui.Element, app.node.NodeSetter {
}
