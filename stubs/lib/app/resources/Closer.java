// Stand-in for Kotlin's Closeable.closeFinally under an invented name.
package app.resources;

import java.io.Closeable;

public final class Closer {
    private Closer() {
    }

    public static void closeWith(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
