// Stand-in for Compose's Arrangement under its obfuscated name: a = Start, c = Top, g = spacedBy(dp).
package n1;

public final class i_2 {
    public static final f_2 a = new f_2(0, true, null, -1);
    public static final f_2 c = new f_2(0, false, null, -1);
    public static final f_2 CENTER = new f_2(0, false, null, 0);
    public static final f_2 END = new f_2(0, true, null, 1);

    public static f_2 g(float space) {
        return new f_2(space, true, null, -1);
    }
}
