// Stand-in for Compose's TextLayoutResult under its obfuscated name (b = its MultiParagraph).
package f4;

public class k0_2 {
    public androidx.compose.ui.text.MultiParagraph b;
}
