package app.ui;

/** ColorPalette under the name ComposeContentLambda uses. */
public abstract class AppColors extends ColorPalette {
}
