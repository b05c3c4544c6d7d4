// Stand-in for the Recomposer's suspend predicate "state <= ShutDown" (for Flow.first).
package j2;

public final class u1_2 implements b7.e_2 {
    public u1_2(int arity, Object completion, int kind) {
    }

    @Override
    public Object e(Object state, Object continuation) {
        return ((t1_2) state).compareTo(t1_2.ShutDown) <= 0;
    }
}
