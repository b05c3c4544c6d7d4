// Stand-in for merged statics under their obfuscated name: k = ContextCompat.checkSelfPermission,
// s = ContextCompat.getMainExecutor, n = Kotlin's InputStream.copyTo.
package e7;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import kotlin.io.ByteStreamsKt;

public final class a_2 {
    private a_2() {
    }

    public static int k(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor s(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    public static long n(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
