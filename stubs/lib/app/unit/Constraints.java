// Stand-in for Compose's Constraints (boxed) under the app's readable name; value = the packed constraints (see r4.a_2).
package app.unit;

public class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}
