/*
 * Carries one ApiClient.reportError call across a suspension; its text and platform aren't kept
 * here, so n passes null for both when it resumes the call.
 */
package app.api;

public final class ReportErrorContinuation extends t6.c_2 {
    public Object result;

    public int label;

    public final ApiClient client;

    public ReportErrorContinuation(ApiClient apiClient, t6.c_2 continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // The high bit of label is set before reportError is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.client.reportError(null, null, this);
    }
}
