// Stand-in for Transition's per-frame lambda under its obfuscated name (a Function1 of the frame time; does nothing here).
package g1;

public final class c1_2 implements kotlin.jvm.functions.Function1<Long, Object> {
    public c1_2(e1_2 transition, float durationScale) {
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        return kotlin.Unit.INSTANCE;
    }
}
