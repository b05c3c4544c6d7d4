// Stand-in for Compose's ComposableLambdaImpl (c = invoke with a receiver); each call runs the lambda in a group of its key.
package r2;

import j2.q_2;

public class c_2 implements b7.e_2, b7.f_2, n6.c_2 {
    public final int key;
    public final Object block;

    public c_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /** invoke(composer, changed) */
    @Override
    public final Object e(Object composer, Object changed) {
        q_2 c = (q_2) composer;
        c.startGroup(key, null);
        Object result = q_2.invoke(block, c, (Integer) changed);
        c.endGroup();
        return result;
    }

    /** invoke(receiver, composer, changed) */
    @SuppressWarnings("unchecked")
    public final Object c(Object receiver, q_2 composer, int changed) {
        composer.startGroup(key, null);
        Object result = ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) block).invoke(receiver, composer, changed);
        composer.endGroup();
        return result;
    }

    @Override
    public final Object d(Object receiver, Object composer, Object changed) {
        return c(receiver, (q_2) composer, (Integer) changed);
    }
}
