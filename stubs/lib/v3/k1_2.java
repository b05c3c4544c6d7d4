// Stand-in for a ui-platform holder of a Function0 (b) that DisposeTask runs on dispose.
package v3;

public final class k1_2 {
    public b7.a_2 b;
}
