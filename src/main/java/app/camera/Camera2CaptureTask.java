/*
 * A Runnable that acts on caseId: 0 and 2 return at once, 1 refreshes layout-bounds debugging on
 * every attached ComposeHostView, and any other value only logs that external flash AE mode is
 * disabled. Case 1 walks the attached-views vector under its lock. Below API 30 it remeasures a
 * view only when its show-layout-bounds flag changed. From API 30 on it remeasures every attached
 * view without reading the flag.
 */
package app.camera;

import android.os.Build;
import android.util.Log;

import capture.PipelineOwner;

import platform.ComposeHostView;
import platform.DebugProperties;

import vectors.ItemVector;

public final class Camera2CaptureTask implements Runnable {
    public final int caseId;

    private final void flashIdleTask() {
    }

    private final void afSequenceTask() {
    }

    public Camera2CaptureTask(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        int caseValue = this.caseId;
        if (caseValue == 0) {
            return;
        }
        if (caseValue != 1) {
            if (caseValue == 2) {
                return;
            }
            Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
            return;
        }
        ItemVector views = ComposeHostView.attachedViews;
        // Iteration runs under the vector's own lock and reads only the first size entries of
        // items.
        synchronized (views) {
            if (Build.VERSION.SDK_INT < 30) {
                // Older platforms: re-read the layout bounds flag and remeasure only views whose flag changed.
                Object[] items = views.items;
                int count = views.size;
                for (int index = 0; index < count; index++) {
                    ComposeHostView view = (ComposeHostView) items[index];
                    boolean showLayoutBounds = view.getShowLayoutBounds();
                    view.setShowLayoutBounds(DebugProperties.readShowLayoutBounds());
                    // For example, a view that showed bounds and now reads false is flipped and
                    // remeasured, while views whose flag stayed the same are skipped.
                    if (showLayoutBounds != view.getShowLayoutBounds()) {
                        ComposeHostView.remeasureTree(view.getRoot());
                    }
                }
            } else {
                // From API 30 on, no flag is read; every attached view's root is remeasured.
                Object[] items = views.items;
                int count = views.size;
                for (int index = 0; index < count; index++) {
                    ComposeHostView.remeasureTree(((ComposeHostView) items[index]).getRoot());
                }
            }
        }
    }

    public Camera2CaptureTask(PipelineOwner owner, int caseId) {
        this.caseId = caseId;
    }
}
