package app.ui;

/** TextStyles under the names DashboardScreen uses. */
public abstract class AppTextStyles extends TextStyles {
}
