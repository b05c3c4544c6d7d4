// Stand-in for Kotlin's Pair under its obfuscated name (Q = first, R = second); an app.core.Pair.
package n6;

public final class f_2 extends app.core.Pair {
    public final Object Q;
    public final Object R;

    public f_2(Object first, Object second) {
        super(first, second);
        this.Q = first;
        this.R = second;
    }
}
