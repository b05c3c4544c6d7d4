// Stand-in for the snapshotFlow reader { state.value } under a readable name.
package app.ui

class StateReadLambda(val state: app.api.MutableValue?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state?.value
}
