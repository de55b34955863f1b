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
        // Uses the file length, not totalBytes, as the total; e.g. 512 of 2048 bytes gives 25. An
        // empty file makes this divide by zero.
        val progress =
            (100 * writtenBytes / file.length()).toInt()
        if (callback != null) {
            callback.onIndex(progress)
        }
    }
}
