// Stand-in for Compose ui's TextUnit (packed value) under a readable name.
package units

class PackedUnit(val packed: Long)
