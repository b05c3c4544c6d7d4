// Stand-in for Compose animation-core's InfiniteTransition under its obfuscated name (a animations, b refresh, c start time, d running; a(composer, changed) = run); nothing animates here.
package g1;

public class d0_2 {
    public final l2.b_2 a = new l2.b_2();
    public final j2.a1_2 b = new j2.i1_2(Boolean.FALSE);
    public long c = Long.MIN_VALUE;
    public final j2.a1_2 d = new j2.i1_2(Boolean.FALSE);

    /**
     * Does nothing here, so no animation ever runs. The real run starts a frame loop that updates
     * each animation for as long as the transition stays composed.
     */
    public void a(j2.q_2 composer, int changed) {
    }
}
