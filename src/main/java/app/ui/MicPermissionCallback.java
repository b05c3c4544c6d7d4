/*
 * One callback class with two uses chosen by kind: kind 0 handles a permission result, and any
 * other kind sets up a disposable effect over the same speech state.
 */
package app.ui;

import app.auth.State;
import app.fn.OneArgFunction;
import app.lang.Unit;
import app.runtime.DisposableScope;
import app.speech.SpeechInputState;
import kotlin.jvm.internal.Intrinsics;

public final class MicPermissionCallback implements OneArgFunction {
    public final SpeechInputState onGranted;

    public final int kind;

    public MicPermissionCallback(SpeechInputState onGranted, int kind) {
        this.kind = kind;
        this.onGranted = onGranted;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A granted result toggles listening; a denial shows a message telling the user to
                // type the text instead or to allow the microphone in the settings.
                if (((Boolean) obj).booleanValue()) {
                    this.onGranted.toggleListening();
                } else {
                    State.showMessage("Das Mikrofon ist f\u00fcr lumora.example nicht erlaubt. Tipp den Text ein oder erlaube es in den Einstellungen.");
                }
                return Unit.INSTANCE;
            default:
                // The scope is only checked for null; the returned DisposeTask wraps the same
                // speech state for the effect's disposal.
                Intrinsics.checkNotNullParameter((DisposableScope) obj, "$this$DisposableEffect");
                return new DisposeTask(0, this.onGranted);
        }
    }
}
