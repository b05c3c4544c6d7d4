// Stand-in for Compose UI's AndroidView: a layout node whose view factory makes once; update runs on every pass.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewDrawing

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) =
    ViewDrawing.emit(currentComposer, ViewFactory(factory, update), modifier, null)

private class ViewFactory<T : View>(val factory: (Context) -> T, val onUpdate: (T) -> Unit) : u3.NodeView {
    override fun create(context: Context, node: u3.h_2): View = factory(context)

    @Suppress("UNCHECKED_CAST")
    override fun update(view: View, node: u3.h_2) = onUpdate(view as T)

    override fun container(view: View): ViewGroup? = null
}
