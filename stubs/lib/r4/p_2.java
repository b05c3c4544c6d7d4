// Stand-in for Compose's TextUnitType (boxed) under its obfuscated name.
package r4;

public final class p_2 {
    public final long a;

    public p_2(long type) {
        a = type;
    }
}
