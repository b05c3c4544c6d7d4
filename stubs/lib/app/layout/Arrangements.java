// Stand-in for Compose's Arrangement under the app's readable name (top = Arrangement.Top).
package app.layout;

public final class Arrangements {
    public static final n1.f_2 top = n1.i_2.c;
}
