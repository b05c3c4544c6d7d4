/*
 * Holds an owner, a task runner, a monitor, a saved Bundle and an ordered map of entries. attach
 * may run only once, and only while the state read from the owner is Lifecycle.State.INITIALIZED.
 * It runs the runner, registers an EventObserver over this controller and then marks itself
 * attached.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.common.Monitor;
import app.coroutines.TaskRunner;
import app.events.EventObserver;
import app.owner.StateOwner;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public final Object owner;
    public final TaskRunner runner;
    public final Monitor monitor;
    public Bundle savedState;
    public boolean attached;
    public boolean restored;
    public boolean enabled;
    /**
     * LinkedHashMap keeps the entries in insertion order.
     */
    public final LinkedHashMap entries;

    public SavedStateController(StateOwner stateOwner, TaskRunner taskRunner) {
        this.owner = stateOwner;
        this.runner = taskRunner;
        this.monitor = new Monitor(10);
        this.entries = new LinkedHashMap();
        this.enabled = true;
    }

    public final void attach() {
        androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) this.owner;
        Lifecycle.State state = lifecycleOwner.c().c;
        if (state != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // The runner runs before the observer is registered, and attached is set last, so a failed
        // check leaves the controller unattached.
        this.runner.invoke();
        lifecycleOwner.c().a(new EventObserver(2, this));
        this.attached = true;
    }
}
