// Stand-in for Compose's Modifier: a chain of elements that the view side reads (fullest of the modifier names).
package androidx.compose.ui

import v2.r_2

/**
 * No foldIn, foldOut, any or all; addTo reads the chain.
 */
interface Modifier : modifier.UiModifier, u3.ViewModifier {
    override fun apply(view: android.view.View, node: u3.h_2) = androidx.compose.ui.platform.ViewDrawing.apply(view, node, this)

    /** Adds this modifier's elements, outermost first. */
    fun addTo(out: MutableList<Element>)

    fun elements(): List<Element> = ArrayList<Element>().also { addTo(it) }

    override fun then(other: r_2): Modifier {
        val o = other as Modifier
        return if (o is v2.o_2 || o === Companion) this else if (this is v2.o_2 || this === Companion) o else CombinedModifier(this, o)
    }

    override fun c(other: r_2): Modifier = then(other)

    /** A single element of the chain. */
    interface Element : Modifier {
        override fun addTo(out: MutableList<Element>) {
            out.add(this)
        }
    }

    companion object : Modifier {
        override fun addTo(out: MutableList<Element>) {}
        override fun toString() = "Modifier"
    }
}

/**
 * No equals, unlike Compose, so equal chains compare unequal.
 */
class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {
    override fun addTo(out: MutableList<Modifier.Element>) {
        outer.addTo(out)
        inner.addTo(out)
    }
}
