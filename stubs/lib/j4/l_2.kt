// Stand-in for Compose's FontWeight under its obfuscated name (Q = weight, U = SemiBold).
package j4

/**
 * No range check, while Compose's FontWeight throws for a weight outside 1 to 1000.
 */
class l_2(@JvmField val Q: Int) {
    override fun equals(other: Any?) = other is l_2 && other.Q == Q
    override fun hashCode() = Q

    companion object {
        @JvmField val U = l_2(600)
        @JvmField val Normal = l_2(400)
        @JvmField val Medium = l_2(500)
        @JvmField val SemiBold = U
        @JvmField val Bold = l_2(700)
    }
}
