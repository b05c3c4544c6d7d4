/*
 * Orders File objects by name using String's case-sensitive natural order, so "B.txt" sorts before
 * "a.txt".
 */
package app.api;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((File) first).getName(), ((File) second).getName());
    }
}
