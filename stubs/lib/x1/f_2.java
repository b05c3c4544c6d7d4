// Stand-in for Compose foundation's floating text toolbar under its obfuscated name (e = its snapshot observer, h = the ActionMode shown).
package x1;

public class f_2 {
    public t2.s_2 e;
    public android.view.ActionMode h;
}
