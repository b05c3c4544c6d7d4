// Stand-in for Compose's TransformOrigin (boxed) under its obfuscated name.
package c3;

public final class k0_2 {
    public final long a;

    public k0_2(long packed) {
        a = packed;
    }
}
