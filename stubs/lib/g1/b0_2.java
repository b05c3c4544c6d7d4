// Stand-in for Compose animation-core's InfiniteTransition.TransitionAnimationState under its obfuscated name (Q initial, R target, S value, T animation, U finished, V restart, W offset, X transition); not reached.
package g1;

public class b0_2 implements j2.q2_2 {
    public Object Q;
    public Object R;
    public j2.a1_2 S;
    public y0_2 T;
    public boolean U;
    public boolean V;
    public long W;
    public d0_2 X;

    @Override
    public Object getValue() {
        return S.getValue();
    }
}
