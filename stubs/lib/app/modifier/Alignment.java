// Stand-in for Compose's Alignment.Companion under the app's readable name: start = Start, topStart = TopStart.
package app.modifier;

public final class Alignment {
    public static final v2.h_2 start = v2.c_2.c0;
    public static final v2.e_2 topStart = v2.c_2.Q;
}
