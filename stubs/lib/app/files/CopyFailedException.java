// Stand-in for Kotlin's NoSuchFileException / FileAlreadyExistsException of File.copyTo under an
// invented name.
package app.files;

import java.io.File;

public class CopyFailedException extends kotlin.io.FileSystemException {
    public CopyFailedException(File file, File other, String reason) {
        super(file, other, reason);
    }
}
