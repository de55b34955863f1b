package app.weldetec

import app.callback.IndexCallback
import app.util2.ProgressRequestBody
import java.io.File

internal class FileUploadProgressListener (
    private val file: File,
    private val listener: IndexCallback?
) :
    ProgressRequestBody.ProgressListener {
    override fun onProgress(bytesWritten: Long, contentLength: Long) {
        // Percent is computed against contentLength; an unknown or zero length gives 0.
        val progress = if (contentLength > 0) (bytesWritten * 100 / contentLength).toInt() else 0
        listener?.onIndex(progress)
    }
}
