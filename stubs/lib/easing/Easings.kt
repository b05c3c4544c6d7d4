// Stand-in for Compose animation's FastOutSlowInEasing under a readable name.
package easing

object Easings {
    /**
     * A plain object, not an easing curve.
     */
    @JvmField
    val STANDARD = Any()
}
