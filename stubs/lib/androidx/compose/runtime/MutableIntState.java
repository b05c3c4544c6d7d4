// Stand-in for Compose's MutableIntState (intValue = getIntValue/setIntValue); j2.f1_2 implements it.
package androidx.compose.runtime;

/**
 * Not a MutableState<Int> here, unlike Compose.
 */
public interface MutableIntState extends app.runtime.IntState {
    void setIntValue(int value);
}
