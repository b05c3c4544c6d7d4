/*
 * Starts a picker through the stored launcher, setting AuthManager.paused to true first in every
 * branch. Kind 0 passes five CSV and plain-text MIME types, kind 1 passes a j.f_2 request object
 * with a limit, and any other kind passes ReceiptComponents.ALLOWED_MIME_TYPES.
 */
package app.ui;

import android.os.Build;
import android.provider.MediaStore;
import app.auth.AuthManager;

public final class PickerLauncher implements b7.a_2 {
    public final int kind;
    public final h.f_2 launcher;

    public PickerLauncher(h.f_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @java.lang.Override
    public final java.lang.Object i() {
        String[] strArr;
        switch (this.kind) {
            case 0:
                AuthManager.paused = true;
                strArr = new String[]{"text/csv", "text/comma-separated-values", "application/csv", "text/plain",
                        "application/vnd.ms-excel"};
                this.launcher.E(strArr);
                break;
            case 1:
                AuthManager.paused = true;
                int sdkInt = Build.VERSION.SDK_INT;
                int limit = Integer.MAX_VALUE;
                // limit stays Integer.MAX_VALUE unless the SDK level is at least 33, or at least
                // 30 with i5.t0_2.m() returning 2 or more; in those cases
                // MediaStore.getPickImagesMaxLimit() supplies it.
                if (sdkInt >= 33 || sdkInt >= 30 && i5.t0_2.m() >= 2) {
                    limit = MediaStore.getPickImagesMaxLimit();
                }
                if (sdkInt >= 33 || sdkInt >= 30 && i5.t0_2.m() >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                j.f_2 input = new j.f_2();
                input.a = k.c_2.a;
                if (sdkInt >= 33 || sdkInt >= 30 && i5.t0_2.m() >= 2) {
                    MediaStore.getPickImagesMaxLimit();
                }
                input.a = k.d_2.a;
                input.b = limit;
                input.c = k.b_2.a;
                this.launcher.E(input);
                break;
            default:
                AuthManager.paused = true;
                strArr = ReceiptComponents.ALLOWED_MIME_TYPES;
                this.launcher.E(strArr);
                break;
        }
        return n6.m_2.a;
    }
}
