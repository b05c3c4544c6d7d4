// Stand-in for androidx.activity's PickVisualMedia.ImageAndVideo under its obfuscated name (a = the instance).
package k;

public final class c_2 {
    public static final Object a = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
}
