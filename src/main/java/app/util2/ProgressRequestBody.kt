package app.util2

import android.content.Context
import android.net.Uri
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

/**
 * The body of a signed-URL upload that reports its progress: [prepare] gives it the file, its
 * size and the listener, and writing it sends the file in chunks, telling the listener the bytes
 * written so far after each one. It carries no content type.
 */
class ProgressRequestBody : RequestBody() {

    /** The file's address and size. */
    class UploadInfo(val uri: Uri, val contentLength: Long)

    interface ProgressListener {
        fun onProgress(byteWritten: Long, contentLength: Long)
    }

    private var context: Context? = null
    private var uploadInfo: UploadInfo? = null
    private var listener: ProgressListener? = null
    private var file: File? = null

    fun prepare(context: Context, uploadInfo: UploadInfo, listener: ProgressListener, file: File) {
        this.context = context
        this.uploadInfo = uploadInfo
        this.listener = listener
        this.file = file
    }

    override fun contentType(): MediaType? = null

    override fun contentLength(): Long = uploadInfo?.contentLength ?: -1

    override fun writeTo(sink: BufferedSink) {
        val length = contentLength()
        val buffer = ByteArray(2048)
        var uploaded = 0L
        FileInputStream(file ?: return).use { input ->
            while (true) {
                val read = input.read(buffer)
                if (read == -1) break
                sink.write(buffer, 0, read)
                uploaded += read
                listener?.onProgress(uploaded, length)
            }
        }
    }
}
