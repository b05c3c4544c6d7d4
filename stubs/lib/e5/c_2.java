// Stand-in for androidx.core's BundleCompat under its obfuscated name (b = getParcelable of an ActivityResult).
package e5;

public final class c_2 {
    private c_2() {
    }

    public static Object b(String key, android.os.Bundle bundle) {
        return bundle.getParcelable(key);
    }
}
