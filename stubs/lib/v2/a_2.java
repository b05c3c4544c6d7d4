// Stand-in for Compose's ComposedModifierKt under its obfuscated name: c = materializeModifier (composed modifiers run their factory).
package v2;

import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;

public final class a_2 {
    public static r_2 c(j2.q_2 composer, r_2 modifier) {
        Modifier result = Modifier.Companion;
        boolean composed = false;
        for (Modifier.Element e : ((Modifier) modifier).elements()) {
            if (e instanceof ComposedModifier) {
                composed = true;
                // This stub opens and closes the keyed group once per composed element; Compose
                // opens one group around the whole fold.
                composer.X(0x48ae8da7);
                r_2 made = (r_2) ((ComposedModifier) e).factory.invoke(o_2.a, composer, 0);
                composer.p(false);
                result = result.then(c(composer, made));
            } else {
                result = result.then(e);
            }
        }
        return composed ? result : modifier;
    }
}
