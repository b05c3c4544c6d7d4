// Stand-in for androidx.savedstate's SavedStateRegistryOwner under an invented name (a LifecycleOwner).
package app.owner;

public interface StateOwner extends androidx.lifecycle.t_2 {
}
