package app.storage

import app.api.UploadQueue
import java.io.File
import kotlin.coroutines.Continuation

/** The upload queue under the name the camera saves its photos by: save = enqueueFiles. */
interface FileStore {
    fun save(files: List<Pair<File?, String>>, cont: Continuation<Any?>): Any?

    companion object {
        @JvmField
        val INSTANCE: FileStore = UploadQueue

        @JvmStatic
        fun createTempFile(prefix: String, suffix: String) = UploadQueue.createTempFile(prefix, suffix)
    }
}
