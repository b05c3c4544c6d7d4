// Stand-in for a merged callback lambda of Compose foundation under its obfuscated name.
package app.classify;

public final class w0_2 {
    public final g1_2 node;
    public final int kind;

    public w0_2(g1_2 node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
