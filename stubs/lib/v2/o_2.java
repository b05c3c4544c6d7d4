// Stand-in for Compose's Modifier.Companion (the empty modifier) under its obfuscated name; a = the instance.
package v2;

import java.util.List;

public class o_2 implements androidx.compose.ui.Modifier, modifier.BaseModifier {
    public static final o_2 a = new o_2();

    @Override
    public void addTo(List<androidx.compose.ui.Modifier.Element> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
