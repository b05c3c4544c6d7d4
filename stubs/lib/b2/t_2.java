// Stand-in for the SnapshotStateObserver's sendNotifications lambda (Function0); not reached.
package b2;

public final class t_2 implements b7.a_2 {
    public t_2(int kind, Object observer) {
    }

    @Override
    public Object i() {
        return n6.m_2.a;
    }
}
