// Stand-in for a bound, argument-less Kotlin function reference (FunctionReferenceImpl and
// Function0) under an invented name: invoking it calls the named method on the receiver.
package app.dispatch;

import java.lang.reflect.InvocationTargetException;

public class FunctionReference extends c7.h_2 implements b7.a_2 {
    public final int kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object i() {
        try {
            // Discards the method's result and returns Unit, whereas a Kotlin function reference
            // returns that result.
            owner.getMethod(name).invoke(receiver);
        } catch (InvocationTargetException e) {
            throw FunctionReference.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return n6.m_2.a;
    }

    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
