package app.api;

import java.io.File;

/**
 * No equals or hashCode, so instances compare by identity.
 */
public final class NamedFile {

    public final String name;
    public final String label;
    public final File file;

    public NamedFile(final String name, final String label, final File file) {
        this.name = name;
        this.label = label;
        this.file = file;
    }

}
