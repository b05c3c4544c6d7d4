// Stand-in for Compose's BoxWithConstraintsScopeImpl under its obfuscated name: a = Density, b = the constraints (r4.a_2 packing).
package androidx.compose.foundation.layout;

public final class b_2 implements BoxScope {
    public final r4.c_2 a;
    public final long b;

    public b_2(r4.c_2 density, long constraints) {
        a = density;
        b = constraints;
    }
}
