// Stand-in for Compose's FocusableElement (kept, no view effect).
package androidx.compose.foundation;

public final class FocusableElement implements androidx.compose.ui.Modifier.Element {
}
