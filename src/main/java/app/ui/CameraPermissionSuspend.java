/*
 * A suspendable two-argument block that, when run in a coroutine scope, asks for the camera
 * permission if the shared state says it is not yet granted. invoke builds a fresh copy through
 * create, bound to the given completion, and runs that copy's invokeSuspend once with Unit. The
 * body never suspends and returns Unit. Before it launches the request it sets AuthManager.paused
 * to true. The two kind branches do the same work.
 */
package app.ui;

import app.async.Completion;
import app.auth.AuthManager;
import app.coroutines.ContinuationImpl;
import app.fn.TwoArgFunction;
import app.lang.Unit;
import app.permission.SpeechLauncher;
import app.runtime.MutableState;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class CameraPermissionSuspend extends ContinuationImpl implements TwoArgFunction {
    public final MutableState cameraGranted;
    public final SpeechLauncher permissions;

    /**
     * Selects the branch in create, invoke and invokeSuspend; create keeps 0 as 0 and maps every
     * other value to 1.
     */
    public final int kind;

    public CameraPermissionSuspend(SpeechLauncher speechLauncher, MutableState mutableState, Completion completion, int i) {
        super(2, completion);
        this.kind = i;
        this.permissions = speechLauncher;
        this.cameraGranted = mutableState;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        switch (this.kind) {
            case 0:
                return new CameraPermissionSuspend(this.permissions, this.cameraGranted, completion, 0);
            default:
                return new CameraPermissionSuspend(this.permissions, this.cameraGranted, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Completion completion = (Completion) obj2;
                // The work runs on the new instance from create, not on this one, so the instance
                // that invoke is called on is not the one that runs the body.
                CameraPermissionSuspend cameraPermissionSuspend = (CameraPermissionSuspend) create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                cameraPermissionSuspend.invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                Completion completion2 = (Completion) obj2;
                CameraPermissionSuspend cameraPermissionSuspend2 = (CameraPermissionSuspend) create(coroutineScope2, completion2);
                Unit unit2 = Unit.INSTANCE;
                cameraPermissionSuspend2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if obj holds a failed result, so a failed resume never reaches the
                // permission request.
                ResultKt.throwOnFailure(obj);
                // When the state is true nothing happens; when it is false the paused flag is set
                // first and only then is the launcher asked for the camera permission.
                if (!((Boolean) this.cameraGranted.getValue()).booleanValue()) {
                    AuthManager.paused = true;
                    this.permissions.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                if (!((Boolean) this.cameraGranted.getValue()).booleanValue()) {
                    AuthManager.paused = true;
                    this.permissions.launch("android.permission.CAMERA");
                }
                return Unit.INSTANCE;
        }
    }
}
