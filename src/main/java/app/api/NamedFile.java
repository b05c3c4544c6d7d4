/*
 * Pairs a name and MIME type with a File, and keeps Object's identity-based equals and hashCode.
 */
package app.api;

import java.io.File;

public final class NamedFile {

    public final String name;
    public final String mimeType;
    public final File file;

    public NamedFile(final String name, final String mimeType, final File file) {
        this.name = name;
        this.mimeType = mimeType;
        this.file = file;
    }

}
