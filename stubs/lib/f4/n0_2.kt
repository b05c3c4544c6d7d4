// Stand-in for Compose's TextStyle under its obfuscated name (a = copy$default); colours are packed longs, sizes packed TextUnits (m3.c_2.G).
package f4

/**
 * merge treats a transparent 0L colour as unset and keeps this colour, whereas Compose's
 * TextStyle.merge lets a transparent colour override.
 */
class n0_2(
    @JvmField val color: Long = 16L,
    @JvmField val fontSize: Long = 0L,
    @JvmField val fontWeight: j4.l_2? = null,
    @JvmField val fontFamily: Any? = null,
    @JvmField val letterSpacing: Long = 0L,
    /** TextAlign's int (0 = unspecified). */
    @JvmField val textAlign: Int = 0,
    @JvmField val lineHeight: Long = 0L,
) : app.style.ColorValue {
    /** The shrunk constructor: colour, fontSize, fontWeight, letterSpacing, textAlign, lineHeight and the defaults mask of TextStyle's 24 parameters. */
    constructor(color: Long, fontSize: Long, fontWeight: j4.l_2?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int) : this(
        if (mask and 1 != 0) 16L else color,
        if (mask and 2 != 0) 0L else fontSize,
        if (mask and 4 != 0) null else fontWeight,
        null,
        if (mask and 0x80 != 0) 0L else letterSpacing,
        if (mask and 0x8000 != 0) 0 else textAlign,
        if (mask and 0x20000 != 0) 0L else lineHeight,
    )

    fun copy(
        color: Long = this.color,
        fontSize: Long = this.fontSize,
        fontWeight: j4.l_2? = this.fontWeight,
        fontFamily: Any? = this.fontFamily,
        letterSpacing: Long = this.letterSpacing,
        textAlign: q4.k_2? = null,
        lineHeight: Long = this.lineHeight,
    ): n0_2 = n0_2(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign?.a ?: this.textAlign, lineHeight)

    /** This style with the other's specified values on top. */
    fun merge(other: n0_2?): n0_2 = if (other == null) this else n0_2(
        if (c3.s_2.specified(other.color)) other.color else color,
        if (other.fontSize != 0L) other.fontSize else fontSize,
        other.fontWeight ?: fontWeight,
        other.fontFamily ?: fontFamily,
        if (other.letterSpacing != 0L) other.letterSpacing else letterSpacing,
        if (other.textAlign != 0) other.textAlign else textAlign,
        if (other.lineHeight != 0L) other.lineHeight else lineHeight,
    )

    companion object {
        /** copy$default(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, ?, mask): a set bit keeps the style's value. */
        @JvmStatic
        fun a(style: n0_2, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, lineHeight: Long, other: Any?, mask: Int): n0_2 =
            n0_2(
                if (mask and 1 != 0) style.color else color,
                if (mask and 2 != 0) style.fontSize else fontSize,
                if (mask and 4 != 0) style.fontWeight else fontWeight as j4.l_2?,
                if (mask and 0x20 != 0) style.fontFamily else fontFamily,
                if (mask and 0x80 != 0) style.letterSpacing else letterSpacing,
                style.textAlign,
                if (mask and 0x20000 != 0) style.lineHeight else lineHeight,
            )

        /** TextStyle.Default. */
        @JvmField
        val DEFAULT = n0_2()
    }
}
