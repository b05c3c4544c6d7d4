// Stand-in for Compose's Modifier under its obfuscated name (c = then); every modifier object is an androidx.compose.ui.Modifier.
package v2;

public interface r_2 extends app.modifier.Modifier {
    r_2 c(r_2 other);

    r_2 then(r_2 other);
}
