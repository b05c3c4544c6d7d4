// Stand-in for Compose's PasswordVisualTransformation under its obfuscated name: the field shows dots.
package k4;

public final class p_2 implements d0_2 {
    @Override
    public boolean equals(Object o) {
        return o instanceof p_2;
    }

    @Override
    public int hashCode() {
        return 7;
    }
}
