// Stand-in for Compose animation's value conversion under a readable name.
package animation

object AnimationConverters {
    fun convert(value: Any?): Any? = value
}
