// Stand-in for Compose foundation's bring-into-view request queue under its obfuscated name (R = its MutableVector).
package i3;

public class b0_2 {
    public final l2.b_2 R = new l2.b_2();
}
