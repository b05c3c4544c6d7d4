// Stand-in for Kotlin's IntRange under its obfuscated name.
package h7;

public class d_2 extends b_2 {
    /**
     * A step other than 1 is kept here, whereas a real IntRange always steps by 1.
     */
    public d_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
