package app.api;

import java.io.File;

/** The upload queue under the name MediaTask makes its temp files by. */
public interface SuspendBody {
    SuspendBody INSTANCE = UploadQueue.INSTANCE;

    static File tempFile(String prefix, String suffix) {
        return UploadQueue.createTempFile(prefix, suffix);
    }
}
