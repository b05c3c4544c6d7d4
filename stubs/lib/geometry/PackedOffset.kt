// Stand-in for Compose ui's Offset (packed x and y) under a readable name.
package geometry

class PackedOffset(val packed: Long)
