// Stand-in for Compose foundation's text context-menu provider under its obfuscated name (c = the open session, or null).
package z1;

public class c_2 {
    public final j2.a1_2 c = new j2.i1_2(null);
}
