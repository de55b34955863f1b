package app.response

import app.callback.IndexCallback
import app.util2.ProgressRequestBody
import java.io.File

class UploadProgressListener(private val file: File, private val callback: IndexCallback?) :
        ProgressRequestBody.ProgressListener {
    override fun onProgress(byteWritten: Long, contentLength: Long) {
        // Percent uses contentLength; 512 of 2048 bytes gives 25, and an unknown or zero length gives 0.
        // Multiplying first keeps integer division exact.
        val percentageFlat: Int = if (contentLength > 0) (((byteWritten * 100) / contentLength).toInt()) else 0

        // No callback means progress is computed and dropped.
        callback?.onIndex(percentageFlat)
    }
}
