// Stand-in for Compose foundation's text drag observer under its obfuscated name (e = onDrag by an offset); not reached.
package s1;

public class t0_2 {
    public void e(long offset) {
    }
}
