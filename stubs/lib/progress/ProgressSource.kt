// Stand-in for a node reading an animation's current value under a readable name.
package progress

interface ProgressSource {
    val animation: Animation

    interface Animation {
        val state: State
    }

    interface State {
        fun currentValue(): Any?
    }
}
