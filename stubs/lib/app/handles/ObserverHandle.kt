// Stand-in for Compose runtime's snapshot ObserverHandle under a readable name (no snapshots here).
package app.handles

class ObserverHandle(val kind: Int, val observer: Any?) {
    /**
     * Unregisters nothing; Compose's ObserverHandle.dispose removes the observer.
     */
    fun dispose() {}
}
