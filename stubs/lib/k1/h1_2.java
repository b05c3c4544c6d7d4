// Stand-in for Compose foundation's scrolling scope under its obfuscated name (a = its ScrollingLogic); not reached.
package k1;

public class h1_2 {
    public j1_2 a;

    /** scrollBy(offset, source); nothing scrolls here. */
    public long a(long offset, int source) {
        return 0L;
    }
}
