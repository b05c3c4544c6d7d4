// Stand-in for Compose's rememberSaveable: remembered while the inputs stay equal (nothing outlives the activity here).
package saveable;

public final class SaveableStates {
    private SaveableStates() {
    }

    public static Object rememberSaved(Object[] inputs, Object saver, Object init, j2.q_2 composer, int changed) {
        // Ignores saver; rememberSaveable saves values through it.
        return composer.cache(composer.h(java.util.Arrays.asList(inputs)), (kotlin.jvm.functions.Function0<?>) init);
    }
}
