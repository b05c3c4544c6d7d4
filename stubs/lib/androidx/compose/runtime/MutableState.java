// Stand-in for Compose's MutableState (value = getValue/setValue); j2.a1_2 and the app's state names extend it.
package androidx.compose.runtime;

/**
 * No component1 or component2, so no destructuring.
 */
public interface MutableState<T> extends j2.q2_2<T> {
    void setValue(T value);
}
