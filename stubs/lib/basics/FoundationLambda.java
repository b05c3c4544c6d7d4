// Stand-in for foundation's merged default lambdas: tag 0 = the LocalIndication default, 2 = a new ScrollState at 0.
package basics;

public final class FoundationLambda implements app.fn.ZeroArgFunction {
    public final int tag;

    public FoundationLambda(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return tag == 2 ? new ScrollPosition(0) : new theme.DefaultRipple();
    }
}
