// Stand-in for Compose ui's Size (packed width and height) under a readable name.
package geometry

class PackedSize(val packed: Long) {
    companion object {
        fun isEmpty(packed: Long) = Float.fromBits((packed shr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
    }
}
