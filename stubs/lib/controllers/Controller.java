// Stand-in for Compose's SnapshotStateObserver under an invented name (start; observes nothing here).
package controllers;

public class Controller {
    public final Object onChangedExecutor;

    public Controller(Object onChangedExecutor) {
        this.onChangedExecutor = onChangedExecutor;
    }

    /**
     * start watches nothing here; SnapshotStateObserver.start begins observing applied snapshot
     * changes.
     */
    public void start() {
    }
}
