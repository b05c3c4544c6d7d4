// Stand-in for more of Compose's text Savers under their obfuscated name.
package f4;

public final class e0_2 {
    public static final Object a = new Object(), b = new Object(), c_3 = new Object();
}
