// Stand-in for activity-compose's rememberLauncherForActivityResult: the contract is registered with the activity's ActivityResultRegistry while the caller stays composed.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.core.app.ActivityOptionsCompat

/** The launcher (h.f_2, launch = E) of contract; onResult gets the result. */
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): h.f_2 {
    val launcher = remember { ManagedLauncher() }
    launcher.registeredContract = contract
    launcher.onResult = onResult
    var context: Context = currentComposer.host.context
    while (context !is ActivityResultRegistryOwner) context = (context as ContextWrapper).baseContext
    val registry = context.activityResultRegistry
    DisposableEffect(registry) {
        // Compose keys this with a saved UUID; here the key is new for every launcher object.
        @Suppress("UNCHECKED_CAST")
        launcher.registered = registry.register("compose-" + System.identityHashCode(launcher), contract as ActivityResultContract<Any?, Any?>) {
            (launcher.onResult as (Any?) -> Unit)(it)
        }
        j2.f0_2 { launcher.registered?.unregister() }
    }
    return launcher
}

class ManagedLauncher : h.f_2() {
    var registeredContract: ActivityResultContract<*, *>? = null
    var onResult: Any? = null
    var registered: ActivityResultLauncher<Any?>? = null

    /**
     * Unregistered, this throws NullPointerException; Compose's launcher throws
     * IllegalStateException.
     */
    override fun launch(input: Any?, options: ActivityOptionsCompat?) = registered!!.launch(input, options)

    override fun unregister() = throw UnsupportedOperationException("unregistered when it leaves the composition")

    @Suppress("UNCHECKED_CAST")
    override val contract: ActivityResultContract<Any, *> get() = registeredContract as ActivityResultContract<Any, *>
}
