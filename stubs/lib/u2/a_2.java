// Stand-in for Compose's composition stack-trace frame (a = group offset).
package u2;

public final class a_2 {
    public final Object b;
    public final Integer a;

    public a_2(Object frame, Integer offset) {
        this.b = frame;
        this.a = offset;
    }
}
