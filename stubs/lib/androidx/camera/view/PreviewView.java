// Stand-in for CameraX's PreviewView: shows what the host's camera sees (d0.x0_2.scene), read again when that file changes.
package androidx.camera.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ImageView;

import java.io.File;

public class PreviewView extends ImageView {
    private File shown;
    private long stamp;

    public PreviewView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Re-read only when this view redraws; CameraX's PreviewView streams frames without
        // needing that.
        File seen = d0.x0_2.scene;
        long changed = seen == null ? 0 : seen.lastModified();
        if (seen != shown || changed != stamp) {
            shown = seen;
            stamp = changed;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            setImageBitmap(seen == null ? null : BitmapFactory.decodeFile(seen.getPath(), options));
        }
        super.onDraw(canvas);
    }
}
