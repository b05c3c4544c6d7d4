// Stand-in for Kotlin's Ref.LongRef under its obfuscated name (Q = element).
package c7;

public final class s_2 {
    public long Q;
}
