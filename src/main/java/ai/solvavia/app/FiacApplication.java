/*
 * Sets up process-wide state at startup: it stores the "fiac_auth" preferences on JsonParser, sets
 * the API base URL from a string resource, hands the application context to UploadQueue, and seeds
 * the queue-count state.
 */
package ai.solvavia.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiClient;
import app.api.JsonParser;
import app.api.QueueState;
import app.api.UploadQueue;

import flow.StateCell;

import kotlin.jvm.internal.Intrinsics;

public final class FiacApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences sharedPreferences = getSharedPreferences("fiac_auth", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        JsonParser.preferences = sharedPreferences;
        ApiClient.setBaseUrl(getString(R.string.server_url));
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        UploadQueue.app = context;
        StateCell queueCount = UploadQueue.queueCount;
        // The count is seeded from the number of directories UploadQueue.listQueueDirs returns, so
        // observers see a value before any refresh runs.
        QueueState queueState = new QueueState(UploadQueue.listQueueDirs().size(), 30);
        queueCount.update(null, queueState);
    }
}
