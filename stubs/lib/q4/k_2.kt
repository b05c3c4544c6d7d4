// Stand-in for Compose's TextAlign (boxed) under its obfuscated name: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package q4

class k_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is k_2 && other.a == a
    override fun hashCode() = a

    companion object {
        @JvmField val Left = k_2(1)
        @JvmField val Right = k_2(2)
        @JvmField val Center = k_2(3)
        @JvmField val Justify = k_2(4)
        @JvmField val Start = k_2(5)
        @JvmField val End = k_2(6)
    }
}
