/*
 * Turns camera frames into text and sends the first text obtained to the callback, once, on the
 * executor given by e7.a_2.s for the context.
 */
package app.ui;

import android.content.Context;

import app.camera.Task;
import app.camera.TextExtractor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultCallbackSender implements d0.h0_2 {
    public final AtomicBoolean sent;
    public final Context context;
    public final b7.c_2 callback;

    public ResultCallbackSender(AtomicBoolean value, Context context, b7.c_2 callback) {
        this.sent = value;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void a(d0.r1_2 payload) {
        AtomicBoolean sent = this.sent;
        boolean alreadySent = sent.get();
        String text = null;
        // After a delivery, frames are only closed, not read.
        if (!alreadySent) {
            try {
                text = TextExtractor.extract(payload);
            } catch (Exception e) {
                // frames that cannot be read are skipped
            }
        }
        // The frame is closed whether extraction ran, was skipped or threw an Exception.
        payload.close();
        // compareAndSet lets only one caller win if two frames pass the earlier get() together. A
        // null text leaves the flag unset, so later frames still get a try.
        if (text == null || !sent.compareAndSet(false, true)) {
            return;
        }
        e7.a_2.s(this.context).execute(new Task(6, this.callback, text));
    }
}
