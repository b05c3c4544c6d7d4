// Stand-in for Compose UI's LocalContext: the context of the ComposeView that hosts the running composition.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.currentComposer

/**
 * Not providable, unlike Compose's composition local.
 */
object LocalContext {
    val current: Context get() = currentComposer.host.context
}
