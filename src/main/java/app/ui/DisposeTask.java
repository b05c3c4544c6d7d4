/*
 * Runs one of ten cleanup actions against the object passed to the constructor, with the integer
 * passed alongside it choosing which one. Each branch of a() casts the target to the type it
 * expects, so an index paired with a target of another type fails with ClassCastException only
 * when a() runs. The branches release speech input, remove a key from a result registry and drop
 * its pending results, cancel a list of cancellables, run an update, clear a state holder, and
 * tear down dialog, popup and action-mode state.
 */
package app.ui;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ActionMode;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.classify.Updater;
import app.speech.SpeechInputState;

import kotlin.jvm.internal.Intrinsics;

public final class DisposeTask implements j2.f0_2 {
    /**
     * Picks the branch in a(). Values 0 to 8 each have their own case, and every other value,
     * negatives included, falls to the default.
     */
    public final int dispose;
    public final Object target;

    public DisposeTask(int index, Object value) {
        this.dispose = index;
        this.target = value;
    }

    @Override
    public final void a() {
        switch (this.dispose) {
            case 0:
                ((SpeechInputState) this.target).release();
                return;
            case 1: {
                // unregisters the launcher's key from the result registry
                j.c_2 launcher = ((h.a_2) this.target).a;
                // A null launcher leaves no key to remove, so this throws instead of returning
                // quietly.
                if (launcher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                g.l_2 registry = launcher.a;
                String key = launcher.b;
                Bundle pendingBundle = registry.g;
                LinkedHashMap pendingResults = registry.f;
                Intrinsics.checkNotNullParameter(key, "key");
                // The entry in b for this key, and the entry in a stored under the code it held,
                // are removed only while d does not contain the key. When d has it, both entries
                // stay.
                if (!registry.d.contains(key)) {
                    Integer requestCode = (Integer) registry.b.remove(key);
                    if (requestCode != null) {
                        registry.a.remove(requestCode);
                    }
                }
                registry.e.remove(key);
                // Results already held for this key are dropped with a warning, first from the map
                // f and then from the bundle g, since the key is leaving the registry.
                if (pendingResults.containsKey(key)) {
                    Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResults.get(key));
                    pendingResults.remove(key);
                }
                if (pendingBundle.containsKey(key)) {
                    Object parcelable;
                    // From API 34 the lookup goes through e5.c_2.b. Older levels use untyped
                    // getParcelable and keep the value only if it is a j.a_2, so a value of
                    // another type is logged as null.
                    if (Build.VERSION.SDK_INT >= 34) {
                        parcelable = e5.c_2.b(key, pendingBundle);
                    } else {
                        parcelable = pendingBundle.getParcelable(key);
                        if (!j.a_2.class.isInstance(parcelable)) {
                            parcelable = null;
                        }
                    }
                    Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + ((j.a_2) parcelable));
                    pendingBundle.remove(key);
                }
                if (registry.c.get(key) != null) {
                    throw new ClassCastException();
                }
                return;
            }
            case 2:
                // CopyOnWriteArrayList iterates over a snapshot, so a cancel() that adds or
                // removes entries neither disturbs this loop nor throws
                // ConcurrentModificationException.
                for (g.d_2 cancellable : (CopyOnWriteArrayList<g.d_2>) ((h.b_2) this.target).a) {
                    cancellable.cancel();
                }
                return;
            case 3:
                ((Updater) this.target).update();
                return;
            case 4: {
                j2.a1_2 mutableState = (j2.a1_2) this.target;
                // The holder is written only when it holds a value, so a state that is already
                // null is not set again.
                if (((l1.k_2) mutableState.getValue()) != null) {
                    mutableState.setValue(null);
                }
                return;
            }
            case 5:
                ((v3.k1_2) this.target).b.i();
                return;
            case 6: {
                v4.t_2 dialog = (v4.t_2) this.target;
                dialog.dismiss();
                v4.r_2 dialogLayout = dialog.W;
                v3.t2_2 composition = dialogLayout.S;
                // The composition may already be absent. Clearing S afterwards means a second run
                // skips the call to a().
                if (composition != null) {
                    composition.a();
                }
                dialogLayout.S = null;
                dialogLayout.requestLayout();
                return;
            }
            case 7: {
                v4.v_2 popupLayout = (v4.v_2) this.target;
                v3.t2_2 composition = popupLayout.S;
                if (composition != null) {
                    composition.a();
                }
                popupLayout.S = null;
                popupLayout.requestLayout();
                androidx.lifecycle.p0_2.f(popupLayout, null);
                // The popup view is taken off through removeViewImmediate on g0, after its
                // composition has been cleared and the owner set to null.
                popupLayout.g0.removeViewImmediate(popupLayout);
                return;
            }
            case 8: {
                x1.f_2 actionModeHolder = (x1.f_2) this.target;
                t2.s_2 controller = actionModeHolder.e;
                a0.k_2 job = controller.h;
                // b() is called on the pending job, if any, before the controller's a(). The
                // ActionMode is then finished and nulled, so a repeated dispose does not finish it
                // twice.
                if (job != null) {
                    job.b();
                }
                controller.a();
                ActionMode actionMode = actionModeHolder.h;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.h = null;
                return;
            }
            // Any index other than 0 to 8 lands here. The value read from c may be null, and then
            // nothing is closed.
            default: {
                z1.b_2 closeable = (z1.b_2) ((z1.c_2) this.target).c.getValue();
                if (closeable != null) {
                    closeable.close();
                }
                return;
            }
        }
    }
}
