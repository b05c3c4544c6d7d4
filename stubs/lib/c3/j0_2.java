// Stand-in for Compose's SolidColor brush under its obfuscated name.
package c3;

public final class j0_2 extends e0_2 {
    public final long a;

    public j0_2(long color) {
        a = color;
    }
}
