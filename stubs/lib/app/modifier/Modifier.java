// Stand-in for Compose's Modifier under the app's readable name; v2.r_2 and androidx.compose.ui.Modifier extend it.
package app.modifier;

public interface Modifier {
}
