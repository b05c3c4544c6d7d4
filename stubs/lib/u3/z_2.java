// Stand-in for ComposeUiNode.Constructor (a Function0 making a node); app.node.NodeConstructor is its other name.
package u3;

public interface z_2 extends b7.a_2, app.node.NodeConstructor {
}
