// Stand-in for Compose ui's node position lookup under a readable name.
package support

object NodeSupport {
    fun positionOf(node: Any?): Any? = position.Position.DEFAULT
}
