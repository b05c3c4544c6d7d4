package app.api;

import app.streams.Executors;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Only getName() is compared, so parent directories play no part.
        return Executors.compare(((File) first).getName(), ((File) second).getName());
    }
}
