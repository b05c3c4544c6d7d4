// Stand-in for an animation handle's result under a readable name.
package tasks

interface TaskHandle {
    fun result(): Any?
}
