// Stand-in for Kotlin's Ref.FloatRef under its obfuscated name (Q = element).
package c7;

public final class q_2 {
    public float Q;
}
