/*
 * Handles the signed-URL reply by reading the saved file path and content type from SecurePrefs
 * and uploading that file to the first signed URL, with the result going to
 * DownloadResponseCallback along with the listener and that URL item. With fromContest, the body
 * is a ProgressRequestBody that reports through UploadProgressListener, and the screen's
 * signedUrlObserving flag is cleared. Otherwise the whole file goes as one plain body.
 */
package app.response

import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import app.api.FileUploadService as UploadFileApi
import app.callback.IndexCallback
import app.callback.UrlCallback
import app.util2.AppUtils
import app.util2.ProgressRequestBody
import app.util2.SecurePrefs
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The signed-URL reply of [BaseActivity.uploadFile]: reads the file path and content type saved in
 * SecurePrefs, then uploads that file to the first signed URL returned and tells [listener]. (The
 * shrunk build had merged this observer into [FileUploadObserver] as its kind 0; it stands apart
 * so that the screens' base does not wait for the contest and booth screens of the other kinds.)
 */
class SignedUrlUploadObserver(
    private val fromContest: Boolean,
    private val c: BaseBindingActivity<*>,
    private val listener: UrlCallback,
    private val progress: IndexCallback
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val commonSignedUrl = value as CommonResponse<*>
        if (commonSignedUrl.error == null) {
            val data = commonSignedUrl.success?.data as SignedUrlResponse?
            if (data != null) {
                if (fromContest) {
                    // Only the contest flow clears this flag on the screen.
                    c.signedUrlObserving = false
                }
                val securedPref = SecurePrefs.getInstance(c)
                val filePath = securedPref?.getString("filePath", "")
                // An empty saved path still builds a File, which then has no content to send.
                val file = File(filePath!!)
                val securePrefs = SecurePrefs.getInstance(c)
                val contentType = securePrefs?.getString("contentType", "").toString()
                // Only the first signed URL is used; a null list throws here.
                val item = data.urlLists!![0]
                c.showProgressDialog(c)
                var mimeType = "video/*"
                if (contentType.equals(MediaContentType.Photo.toString(), true) || contentType.equals("image/*", true)) {
                    mimeType = "image/*"
                }
                var requestFile: RequestBody
                if (fromContest) {
                    val fileLength = file.length()
                    val fileUri = Uri.fromFile(file)
                    val requestBody = ProgressRequestBody()
                    requestFile = requestBody
                    val uploadInfo = ProgressRequestBody.UploadInfo(fileUri, fileLength)
                    val progressListener = UploadProgressListener(file, progress)
                    mimeType.toMediaTypeOrNull()
                    // prepare ties the file and its length to the listener, so progress is
                    // reported as the body is written.
                    requestBody.prepare(c, uploadInfo, progressListener, file)
                } else {
                    requestFile = RequestBody.create(mimeType.toMediaTypeOrNull(), file)
                }
                // The service is built on Store.baseurl, but each call targets the absolute
                // uploadURL from the reply.
                val build = Retrofit.Builder()
                build.baseUrl(Store.baseurl)
                build.addConverterFactory(GsonConverterFactory.create())
                val request = build.build().create(UploadFileApi::class.java)
                request.uploadFile(item?.uploadURL!!, requestFile).enqueue(DownloadResponseCallback(c, listener, item))
            }
        } else {
            val errorMessage = commonSignedUrl.error!!.message!!
            AppUtils.showMessage(c, errorMessage, c.window.decorView as ViewGroup, 3000, true)
        }
        // This runs on every path, including a reply with no data.
        c.hideProgressDialog()
    }
}
