// Stand-in for Compose's Alignment under its obfuscated name (a = align); androidx.compose.ui.Alignment names it in Kotlin.
package v2

interface j_2 : app.modifier.Arrangement {
    /** Horizontal and vertical bias, -1 = start/top, 0 = centre, 1 = end/bottom. */
    val horizontalBias: Float
    val verticalBias: Float

    /** align(size, space, layoutDirection): the packed offset (x in the upper 32 bits). */
    fun a(size: Long, space: Long, layoutDirection: Any?): Long {
        // layoutDirection is ignored, so right-to-left never mirrors x, unlike Compose's
        // BiasAlignment, which negates the horizontal bias there.
        val x = Math.round(((space shr 32) - (size shr 32)) / 2f * (1 + horizontalBias))
        val y = Math.round(((space and 0xffffffffL) - (size and 0xffffffffL)) / 2f * (1 + verticalBias))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    companion object {
        @JvmStatic val TopStart: e_2 get() = c_2.Q
        @JvmStatic val Center: e_2 get() = c_2.U
        @JvmStatic val BottomCenter: e_2 = e_2(0f, 1f)
        @JvmStatic val Top: i_2 get() = c_2.Z
        @JvmStatic val CenterVertically: i_2 get() = c_2.a0
        @JvmStatic val Bottom: i_2 get() = c_2.BOTTOM
        @JvmStatic val Start: h_2 get() = c_2.c0
        @JvmStatic val CenterHorizontally: h_2 get() = c_2.d0
        @JvmStatic val End: h_2 get() = c_2.e0
    }
}
