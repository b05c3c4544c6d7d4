// Stand-in for kotlinx.collections.immutable's EndOfChain under a readable name.
package app.chain

class ChainEnd private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ChainEnd()
    }
}
