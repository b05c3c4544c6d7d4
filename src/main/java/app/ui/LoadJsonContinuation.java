/*
 * Continuation state for ReceiptComponents.sendAnswer: when resumed it stores the result and calls
 * sendAnswer again with itself; callback and json are neither read nor written here.
 */
package app.ui;

import app.async.Completion;
import app.coroutines.Continuation;
import app.fn.OneArgFunction;
import org.json.JSONObject;

public final class LoadJsonContinuation extends Continuation {
    public OneArgFunction callback;
    public JSONObject json;

    public LoadJsonContinuation(Completion completion) {
        super(completion);
    }

    public Object result;

    public int stateLabel;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of stateLabel on resume; the other three arguments to sendAnswer are
        // null.
        this.stateLabel |= Integer.MIN_VALUE;
        return ReceiptComponents.sendAnswer(null, null, null, this);
    }
}
