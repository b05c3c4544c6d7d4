// Stand-in for Compose ui's Rect under a readable name.
package app.geometry

class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
