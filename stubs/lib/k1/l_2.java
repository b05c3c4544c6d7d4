// Stand-in for Compose foundation's DragEvent.DragDelta under its obfuscated name (a = the packed delta).
package k1;

public final class l_2 {
    public final long a;

    public l_2(long delta) {
        a = delta;
    }
}
