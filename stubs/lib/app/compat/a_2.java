// Stand-in for androidx.core's BuildCompat extension lookup under its obfuscated name: c = SdkExtensions.getExtensionVersion.
package app.compat;

public final class a_2 {
    private a_2() {
    }

    public static int c(int extension) {
        return android.os.ext.SdkExtensions.getExtensionVersion(extension);
    }
}
