// Stand-in for the Recomposer's snapshot apply-observer lambda under a readable name (no snapshots here).
package app.ui

class ObserverLambda(val kind: Int, val recomposer: j2.x1_2) : (Any?, Any?) -> Any? {
    override fun invoke(changed: Any?, snapshot: Any?): Any? = Unit
}
