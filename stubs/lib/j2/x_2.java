// Stand-in for Compose runtime's top-level functions merged under one name (runtime.ComposeUtils and app.runtime.ComposeUtils are its readable twins).
package j2;

import java.util.Objects;

public final class x_2 {
    private x_2() {
    }

    /** updateChangedFlags */
    public static int y(int flags) {
        // Returns the flags unchanged, while Compose's updateChangedFlags rewrites the static bits
        // of the mask.
        return flags;
    }

    /** Updater.set: runs the node setter on insert or when the value differs from the stored one. */
    public static void w(Object setter, q_2 composer, Object value) {
        if (composer.S || !Objects.equals(composer.M(), value)) {
            composer.g0(value);
            composer.a(value, setter);
        }
    }

    /** mutableStateOf */
    public static i1_2 r(Object value) {
        return new i1_2(value);
    }

    /** collectAsState: a remembered state kept equal to the flow's latest value. */
    public static a1_2 k(kotlinx.coroutines.flow.StateFlow flow, q_2 composer) {
        i1_2 state = (i1_2) composer.cache(false, () -> new i1_2(flow.getValue()));
        composer.cache(composer.h(flow), () -> runtime.Effects.collector(flow, state));
        return state;
    }

    /** createCompositionCoroutineScope: the caller remembers it; it is cancelled when its group leaves. */
    public static runtime.ComposeScope l(q_2 composer) {
        return new runtime.ComposeScope();
    }

    /** CompositionLocalProvider with one value. */
    public static void a(r1_2 value, Object content, q_2 composer, int changed) {
        composer.provide(new r1_2[] {value}, content, changed);
    }

    /** CompositionLocalProvider with several values. */
    public static void b(r1_2[] values, Object content, q_2 composer, int changed) {
        composer.provide(values, content, changed);
    }

    /** monotonicFrameClock of a context. */
    public static runtime.FrameClock o(kotlin.coroutines.CoroutineContext context) {
        // Ignores the context and always returns one clock, whereas Compose reads the clock from
        // the context and throws when it has none.
        return runtime.FrameClock.INSTANCE;
    }

    /** LaunchedEffect(key, block): block is a suspend (CoroutineScope) lambda, restarted when key changes. */
    public static void launchedEffect(Object key, Object block, q_2 composer) {
        composer.cache(composer.h(key), () -> new runtime.LaunchedEffect(block));
    }

    /** DisposableEffect(key, effect): effect is a Function1 of the scope returning an f_2 result. */
    public static void disposableEffect(Object key, Object effect, q_2 composer) {
        composer.cache(composer.h(key), () -> new runtime.DisposableEffect(effect));
    }
}
