// Stand-in for Compose foundation's UnspecifiedAnimationVector2D under a readable name.
package app.classify

object VectorDefaults {
    @JvmField
    val UNSPECIFIED = animation.Vector2(Float.NaN, Float.NaN)
}
