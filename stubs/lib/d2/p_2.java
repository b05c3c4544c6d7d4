// Stand-in for the API-level outlines of Compose foundation's text classification under their obfuscated name (k = a TextClassificationContext builder).
package d2;

public final class p_2 {
    private p_2() {
    }

    public static void D() {
    }

    public static android.view.textclassifier.TextClassificationContext.Builder k(String packageName, String widgetType) {
        return new android.view.textclassifier.TextClassificationContext.Builder(packageName, widgetType);
    }
}
