// Stand-in for androidx savedstate's Recreator under a readable name (a lifecycle observer; nothing to recreate here).
package observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OwnerObserver(val kind: Int, val owner: Any?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
