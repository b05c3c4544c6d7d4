/*
 * Continuation for RequestRunner.load: n() keeps the resumed result, sets the top bit of label
 * (for example, 1 becomes 0x80000001) and calls load again with itself.
 */
package app.ui;

public final class ResultContinuation extends t6.c_2 {
    public RequestRunner runner;
    public Object result;
    public int label;
    public final RequestRunner value;

    public ResultContinuation(RequestRunner owner, r6.c_2 completion) { super(completion); this.value = owner; }

    @Override
    public final Object n(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return value.load(this);
    }
}
