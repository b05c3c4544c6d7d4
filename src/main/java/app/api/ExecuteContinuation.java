/*
 * Carries one ApiClient.execute call across suspensions: url, cache and timeout keep that call's
 * real arguments, result keeps the value it was resumed with, and client is the object it resumes.
 */
package app.api;

public final class ExecuteContinuation extends t6.c_2 {
    public String url;

    public boolean cache;

    public int timeout;

    public Object result;

    public int label;

    public final ApiClient client;

    public ExecuteContinuation(ApiClient apiClient, r6.c_2 continuation) {
        super(continuation);
        this.client = apiClient;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // The high bit of label is set before execute is re-entered with this continuation. The
        // other arguments are placeholders.
        this.label |= Integer.MIN_VALUE;
        return this.client.execute(null, false, 0, null, this);
    }
}
