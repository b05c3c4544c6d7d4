// Stand-in for Compose's RowScope, ColumnScope and BoxScope (weight and align) with their single instances.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * Only weight here; Compose's scopes also have align.
 */
interface RowScope : app.layout.ButtonScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill))
}

interface ColumnScope : n1.t_2 {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(LayoutWeightElement(weight, fill))
}

interface BoxScope

object RowScopeInstance : RowScope
object ColumnScopeInstance : ColumnScope
object BoxScopeInstance : BoxScope
