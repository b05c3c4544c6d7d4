// Stand-in for Compose's FocusRequesterModifierKt under its obfuscated name: a = Modifier.focusRequester.
package androidx.compose.ui.focus;

public final class a_2 {
    public static v2.r_2 a(v2.r_2 modifier, a3.s_2 focusRequester) {
        return modifier.c(new FocusRequesterElement(focusRequester));
    }
}
