// Stand-in for androidx.activity's PickVisualMedia.ImageOnly under its obfuscated name (a = the instance).
package k;

public final class d_2 {
    public static final Object a = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
}
