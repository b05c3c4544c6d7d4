// Stand-in for Kotlin's Ref.ObjectRef under its obfuscated name (Q = element).
package c7;

public final class t_2 {
    public Object Q;
}
