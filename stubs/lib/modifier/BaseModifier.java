// Stand-in for Compose's Modifier companion (the empty modifier) under a readable name; EMPTY = Modifier.
package modifier;

public interface BaseModifier extends UiModifier {
    BaseModifier EMPTY = v2.o_2.a;
}
