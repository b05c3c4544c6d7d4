// Stand-in for Compose's Modifier companion under the app's readable name (base = Modifier).
package app.modifier;

public final class Icons {
    public static final v2.o_2 base = v2.o_2.a;
}
