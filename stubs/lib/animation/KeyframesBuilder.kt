// Stand-in for Compose animation's KeyframesSpec config under a readable name (durationMillis, at(value, time).easing).
package animation

class KeyframesBuilder {
    var durationMillis = 0

    /**
     * The keyframe is not recorded here, unlike Compose.
     */
    fun at(value: Float, timeMillis: Int) = Keyframe()

    class Keyframe {
        var easing: Any? = null
    }
}
