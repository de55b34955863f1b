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
        // Percent is computed against the file's length on disk, not contentLength; an empty file
        // makes this divide by zero.
        val progress = (bytesWritten * 100 / file.length()).toInt()
        listener?.onIndex(progress)
    }
}
