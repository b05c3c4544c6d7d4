// Stand-in for androidx.activity's photo-picker check under its obfuscated name: m = the SDK extension version of Android R.
package i5;

public final class t0_2 {
    public static int m() {
        return android.os.ext.SdkExtensions.getExtensionVersion(android.os.Build.VERSION_CODES.R);
    }
}
