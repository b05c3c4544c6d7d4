// Stand-in for a merged suspend lambda under its obfuscated name; only kind 4 is reached: suspend { block() } (the open questions' onAnswered).
package d2;

public final class y0_2 implements b7.c_2 {
    private final b7.a_2 block;

    public y0_2(b7.a_2 block, Object completion, int kind) {
        this.block = block;
    }

    /** Runs as a suspend function in compiled form: g takes the continuation and finishes at once. */
    @Override
    public Object g(Object continuation) {
        return block.i();
    }
}
