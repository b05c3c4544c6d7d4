// Readable name of ComposeUiNode; u3.h_2 is the node class.
package app.node;

public interface ComposeNode {
    Object Companion = u3.h_2.P;
}
