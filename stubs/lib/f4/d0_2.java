// Stand-in for Compose's text Savers under their obfuscated name: a(value, saver, scope) = save; the fields are the savers (nothing is saved beyond the activity here).
package f4;

public final class d0_2 {
    public static final Object a = new Object(), b = new Object(), c = new Object(), d = new Object(), e = new Object(), f = new Object(),
            g = new Object(), h = new Object(), i = new Object(), l = new Object(), p = new Object(), q = new Object(), r = new Object(),
            t = new Object(), u = new Object();

    /**
     * Returns the value unchanged; Compose's save converts it through the saver.
     */
    public static Object a(Object value, Object saver, Object scope) {
        return value;
    }
}
