// Stand-in for Kotlin's IntProgression under its obfuscated name (R = last).
package h7;

import kotlin.ranges.IntProgression;

public class b_2 extends IntProgression {
    public final int R;

    public b_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.R = getLast();
    }
}
