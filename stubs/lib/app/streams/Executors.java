// Stand-in for Kotlin's InputStream.copyTo (copy) and compareValues (compare) under an invented name.
package app.streams;

import java.io.InputStream;
import java.io.OutputStream;

public final class Executors {
    private Executors() {
    }

    public static long copy(InputStream input, OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static int compare(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
