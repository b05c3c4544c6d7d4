// Stand-in for Compose foundation's text-classification holder under its obfuscated name (b context, c kind, f session).
package d2;

public class t_2 {
    public android.content.Context b;
    public x_2 c;
    public android.view.textclassifier.TextClassifier f;
}
