// Stand-in for the frame-callback wrapper of withFrameNanos (a Function1 of the frame time).
package j2;

public class x0_2 implements b7.c_2 {
    private final Object callback;

    public x0_2(Object callback, int kind) {
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object g(Object frameTimeNanos) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(frameTimeNanos);
    }
}
