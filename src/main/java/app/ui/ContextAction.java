/*
 * Zero-argument action that opens the app settings for the held Context when i() is called; both
 * switch branches make the same call, so kind does not change the behavior.
 */
package app.ui;

import android.content.Context;

public final class ContextAction implements b7.a_2 {
    public final int kind;
    public final Context context;

    public ContextAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object i() {
        switch (kind) {
            case 0:
                ReceiptComponents.openAppSettings(context);
                break;
            default:
                ReceiptComponents.openAppSettings(context);
                break;
        }
        return n6.m_2.a;
    }
}
