/*
 * Holds the state of a queue: a pending count, sending and waiting-for-network flags, and an
 * optional message and error. Instances are immutable. Changes go through the static copy, which
 * builds a new state from an old one and a bit mask. equals and hashCode compare all five fields,
 * and message and error may be null.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class QueueState {

    public final int pending;
    public final boolean sending;
    public final boolean waitingForNetwork;
    public final String message;
    public final String error;

    // Bit 1 of defaults replaces pending with 0.
    public QueueState(final int pending, final int defaults) {
        // Apart from pending, this start state is idle: not sending, not waiting, with no message
        // and no error. For example, QueueState(7, 1) gives pending 0 and QueueState(7, 0) gives
        // pending 7.
        this((defaults & 1) != 0 ? 0 : pending, false, false, null, null);
    }

    public QueueState(final int pending, final boolean sending, final boolean waitingForNetwork,
                      final String message, final String error) {
        this.pending = pending;
        this.sending = sending;
        this.waitingForNetwork = waitingForNetwork;
        this.message = message;
        this.error = error;
    }

    // Each set bit of defaults keeps the matching value of state; the error is always cleared.
    public static QueueState copy(final QueueState state, final int pending, final int defaults) {
        // Bits 1, 2, 4 and 8 select pending, sending, waitingForNetwork and message. A clear bit
        // gives pending the argument, sending true, waiting false and message null. For example,
        // copy(s, 5, 0) yields pending 5, sending true, not waiting and no message, while copy(s,
        // 5, 9) keeps s.pending and s.message and still sets sending true.
        int newPending = (defaults & 1) != 0 ? state.pending : pending;
        boolean newSending = (defaults & 2) != 0 ? state.sending : true;
        boolean newWaiting = (defaults & 4) != 0 ? state.waitingForNetwork : false;
        String newMessage = (defaults & 8) != 0 ? state.message : null;
        return new QueueState(newPending, newSending, newWaiting, newMessage, null);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueueState)) {
            return false;
        }
        QueueState that = (QueueState) other;
        if (pending != that.pending) {
            return false;
        }
        if (sending != that.sending) {
            return false;
        }
        if (waitingForNetwork != that.waitingForNetwork) {
            return false;
        }
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int b = Integer.hashCode(pending) * 31;
        b = Helpers.hashCombineBoolean(b, 31, sending);
        b = Helpers.hashCombineBoolean(b, 31, waitingForNetwork);

        String msg = message;
        b = (b + (msg == null ? 0 : msg.hashCode())) * 31;

        String err = error;
        // The error is the last field, so it is added without a further multiply, and a null error
        // adds 0.
        return b + (err == null ? 0 : err.hashCode());
    }

    @Override
    public String toString() {
        return "QueueState(pending=" + pending + ", sending=" + sending + ", waitingForNetwork="
                + waitingForNetwork + ", message=" + message + ", error=" + error + ")";
    }
}
