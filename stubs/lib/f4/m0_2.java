// Stand-in for Compose's TextRange (boxed) under its obfuscated name: a = start (upper) and end (lower).
package f4;

public final class m0_2 {
    public final long a;

    public m0_2(long packed) {
        a = packed;
    }
}
