package app.response

import app.callback.IndexCallback
import app.util2.ProgressRequestBody
import java.io.File

class UploadProgressListener(private val file: File, private val callback: IndexCallback?) :
        ProgressRequestBody.ProgressListener {
    override fun onProgress(byteWritten: Long, contentLength: Long) {
        // Percent uses the file size, not contentLength; 512 of 2048 bytes gives 25. Multiplying
        // first keeps integer division exact.
        val percentageFlat: Int = (((byteWritten * 100) / file.length()).toInt())

        // No callback means progress is computed and dropped.
        callback?.onIndex(percentageFlat)
    }
}
