/*
 * Starts a background import for a picked list of URIs. Mode 0 launches a CollectFilesTask and any
 * other mode launches a PhotoImporter, each on AppScope.scope through l7.x_2.r with the uris,
 * context and busy state.
 */
package app.ui;

import android.content.Context;

import app.auth.AppScope;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UriImporter implements b7.c_2 {
    public final j2.a1_2 busy;
    public final Context context;
    public final int mode;

    public UriImporter(j2.a1_2 busy, Context context, int mode) {
        this.mode = mode;
        this.busy = busy;
        this.context = context;
    }

    @Override
    public final Object g(Object arg) {
        int mode = this.mode;
        List uris = (List) arg;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(uris, "uris");
                // An empty list does nothing and leaves busy unchanged. Otherwise busy is set to
                // true before the task is launched.
                if (!uris.isEmpty()) {
                    ReceiptComponents.setFlag(busy, true);
                    l7.x_2.r(AppScope.scope, null, new CollectFilesTask(uris, context, busy, null), 3);
                }
                return n6.m_2.a;
            default:
                Intrinsics.checkNotNullParameter(uris, "uris");
                if (!uris.isEmpty()) {
                    ReceiptComponents.setFlag(busy, true);
                    l7.x_2.r(AppScope.scope, null, new PhotoImporter(uris, context, busy, null), 3);
                }
                return n6.m_2.a;
        }
    }
}
