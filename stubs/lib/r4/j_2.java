// Stand-in for Compose's IntOffset (boxed) under its obfuscated name.
package r4;

public final class j_2 {
    public final long a;

    public j_2(long packed) {
        a = packed;
    }
}
