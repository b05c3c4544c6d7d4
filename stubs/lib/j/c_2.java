// Stand-in for androidx.activity's registered ActivityResultLauncher under its obfuscated name (a = its registry, b = its key).
package j;

public class c_2 {
    public g.l_2 a;
    public String b;
}
