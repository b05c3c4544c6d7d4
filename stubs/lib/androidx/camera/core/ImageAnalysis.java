// Stand-in for CameraX's ImageAnalysis: while an analyzer is set, it gets a frame of what the host's camera sees (d0.x0_2.scene) every 100 ms.
package androidx.camera.core;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ImageAnalysis {
    private ScheduledExecutorService camera;

    public synchronized void setAnalyzer(Executor executor, d0.h0_2 analyzer) {
        clearAnalyzer();
        camera = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "camera");
            t.setDaemon(true);
            return t;
        });
        camera.scheduleWithFixedDelay(() -> {
            File seen = d0.x0_2.scene;
            if (seen != null) {
                // Posts every tick even mid-analysis; by default CameraX sends no frame until the
                // previous image closes.
                executor.execute(() -> analyzer.a(new d0.r1_2(seen)));
            }
        }, 0, 100, TimeUnit.MILLISECONDS);
    }

    public synchronized void clearAnalyzer() {
        if (camera != null) {
            camera.shutdownNow();
            camera = null;
        }
    }
}
