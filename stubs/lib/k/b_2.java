// Stand-in for androidx.activity's PickVisualMedia.DefaultTab.PhotosTab under its obfuscated name (a = the instance; type only).
package k;

public final class b_2 {
    public static final b_2 a = new b_2();
}
