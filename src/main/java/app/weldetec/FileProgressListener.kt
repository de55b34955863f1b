package app.weldetec

import app.callback.IndexCallback
import app.util2.ProgressRequestBody
import java.io.File

/**
 * Turns byte progress into a whole percentage for the callback.
 */
class FileProgressListener(
    private val file: File,
    private val callback: IndexCallback?
) : ProgressRequestBody.ProgressListener {

    override fun onProgress(writtenBytes: Long, totalBytes: Long) {
        // Uses totalBytes as the total; e.g. 512 of 2048 bytes gives 25. An unknown or zero total
        // gives 0.
        val progress =
            if (totalBytes > 0) (100 * writtenBytes / totalBytes).toInt() else 0
        if (callback != null) {
            callback.onIndex(progress)
        }
    }
}
