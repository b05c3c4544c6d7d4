// Stand-in for Compose animation's AnimationVector2D under a readable name.
package animation

class Vector2(val x: Float, val y: Float)
