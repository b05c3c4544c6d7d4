// Stand-in for Compose's Modifier under the readable name the foundation modifier builders use.
package modifier;

public interface UiModifier extends v2.r_2 {
    @Override
    UiModifier c(v2.r_2 other);

    @Override
    UiModifier then(v2.r_2 other);
}
