// Stand-in for Kotlin's FileSystemException of File.copyTo under an invented name.
package app.files;

import java.io.File;

public class DirectoryException extends kotlin.io.FileSystemException {
    public DirectoryException(File file, File other, String reason) {
        super(file, other, reason);
    }
}
