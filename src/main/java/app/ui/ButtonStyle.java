/*
 * Three button variants; ScreenContent2 passes Primary to both of its styledButton calls.
 */
package app.ui;

public enum ButtonStyle {
    Primary,
    Secondary,
    Danger
}
