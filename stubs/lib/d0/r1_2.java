// Stand-in for CameraX's ImageProxy under its obfuscated name: one frame of what the host's camera sees (an image file).
package d0;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;

public class r1_2 implements AutoCloseable {
    private final File frame;

    public r1_2(File frame) {
        this.frame = frame;
    }

    public Bitmap toBitmap() {
        Bitmap bitmap = BitmapFactory.decodeFile(frame.getPath());
        if (bitmap == null) {
            throw new IllegalStateException("unreadable frame");
        }
        return bitmap;
    }

    /**
     * close frees nothing here; ImageProxy.close releases the underlying image.
     */
    @Override
    public void close() {
    }
}
