/*
 * Bridges a camera callback to a coroutine: capture starts takePicture on a continuation the
 * caller supplies, and takePicture suspends until the camera reports the saved file or an error.
 */
package app.capture

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** The camera's "take a picture into this file", called with the continuation passed by hand. */
object CaptureActions {
    /** Takes a picture with the camera (CameraX ImageCapture) into file; the result is file. */
    @JvmStatic
    fun capture(camera: d0.x0_2?, context: Context?, file: File, cont: Continuation<Any?>): Any? =
        suspend { takePicture(camera!!, context!!, file) }.startCoroutineUninterceptedOrReturn(cont)

    /**
     * camera and context must be non-null, because capture's !! throws otherwise. The callbacks
     * run on the main executor, and a resume after cancellation is ignored.
     */
    private suspend fun takePicture(camera: d0.x0_2, context: Context, file: File): File =
        suspendCancellableCoroutine { c ->
            camera.takePicture(file, context.mainExecutor, object : d0.x0_2.OnSaved {
                override fun onImageSaved(output: File) = c.resume(output)

                override fun onError(error: Exception) = c.resumeWithException(error)
            })
        }
}
