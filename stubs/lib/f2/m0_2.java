// Stand-in for Material3's MaterialThemeKt under its obfuscated name: b = MaterialTheme(colorScheme, shapes, typography, content).
package f2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.LocalContent;

public final class m0_2 {
    /**
     * shapes is ignored here; MaterialTheme provides it to the content.
     */
    public static void b(ColorScheme colorScheme, Object shapes, w1_2 typography, Object content, j2.q_2 composer, int changed) {
        ColorScheme outer = LocalContent.colorScheme;
        LocalContent.colorScheme = colorScheme == null ? outer : colorScheme;
        try {
            LocalContent.provide(LocalContent.colorScheme.onSurface, typography == null ? null : typography.bodyLarge,
                    () -> j2.q_2.invoke(content, composer, 0));
        } finally {
            LocalContent.colorScheme = outer;
        }
    }
}
