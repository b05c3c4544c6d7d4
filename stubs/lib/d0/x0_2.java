// Stand-in for CameraX's ImageCapture under its obfuscated name: takePicture saves what the host's camera sees into a file.
package d0;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public class x0_2 {
    /** The image file the host's camera sees (the phone sets it); null when there is none. */
    public static volatile File scene;

    public void takePicture(File output, Executor executor, OnSaved callback) {
        // Copies the scene file instead of capturing from a bound camera as CameraX's takePicture
        // does.
        executor.execute(() -> {
            try {
                if (scene == null) {
                    throw new IllegalStateException("Keine Kamera");
                }
                Files.copy(scene.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
                callback.onImageSaved(output);
            } catch (Exception e) {
                callback.onError(e);
            }
        });
    }

    /** ImageCapture.OnImageSavedCallback. */
    public interface OnSaved {
        void onImageSaved(File output);

        void onError(Exception error);
    }
}
