// Stand-in for Compose's AnnotationType under its obfuscated name.
package f4;

public enum i_2 {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}
