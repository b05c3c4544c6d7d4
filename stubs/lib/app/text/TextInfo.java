// Stand-in for the current text of Compose's text-selection manager under an invented name (text).
package app.text;

public class TextInfo {
    public final String text;

    public TextInfo(String text) {
        this.text = text;
    }
}
