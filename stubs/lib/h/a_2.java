// Stand-in for activity-compose's ActivityResultLauncherHolder under its obfuscated name (a = the launcher, set once registered).
package h;

public class a_2 {
    public j.c_2 a;
}
