// Stand-in for merged Kotlin statics under their obfuscated name: w = closeFinally, m = addSuppressed; c = Compose Image.
package k0;

import java.io.Closeable;
import kotlin.ExceptionsKt;
import kotlin.io.CloseableKt;

public final class n_2 {
    private n_2() {
    }

    public static void w(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void m(Throwable exception, Throwable suppressed) {
        ExceptionsKt.addSuppressed(exception, suppressed);
    }

    /** Compose foundation's Image(painter, modifier, alignment, contentScale), merged here: an ImageView node. */
    public static void c(h3.b_2 painter, v2.r_2 modifier, v2.j_2 alignment, Object contentScale, j2.q_2 composer, int changed) {
        // Ignores alignment and contentScale, which Compose's Image uses to place and scale the
        // painter.
        androidx.compose.ui.platform.ViewDrawing.emit(composer, new androidx.compose.ui.platform.ViewKinds.Image(painter, null, 0L), modifier, null);
    }
}
