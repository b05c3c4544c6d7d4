// Stand-in for Compose's ComposerChangeListWriter (merged library code only saves and restores b and e).
package k2;

public final class b_2 {
    public a_2 b;
    public boolean e;
}
