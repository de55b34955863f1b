package contest.ui

import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.api.FileUploadService as UploadFileApi
import app.callback.IndexCallback
import app.callback.UrlCallback
import app.response.UploadProgressListener
import app.util2.AppUtils
import app.util2.ProgressRequestBody
import app.util2.SecurePrefs
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * The signed-URL reply for a contest entry's photo or video (CreateContestFragment): reads the file
 * path and content type saved in SecurePrefs, uploads that file to the first signed URL returned
 * and tells [listener]. Split out of the merged FileUploadObserver (app/response), kind 1.
 */
class ContestUploadObserver(
    private val fromContest: Boolean,
    private val c: CreateContestFragment,
    private val listener: UrlCallback,
    private val progress: IndexCallback?
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val commonSignedUrl = value as CommonResponse<*>
        if (commonSignedUrl.error == null) {
            val data = commonSignedUrl.success?.data as SignedUrlResponse?
            if (data != null) {
                if (fromContest) {
                    // Clears the fragment's upload flag only on the contest path.
                    c.uploadStarted = false
                }
                // Needs the fragment to have a host activity; otherwise it throws.
                val securedPref = SecurePrefs.getInstance(c.activity!!)
                val filePath = securedPref?.getString("filePath", "")
                val file = File(filePath!!)
                val securePrefs = SecurePrefs.getInstance(c.activity!!)
                val contentType = securePrefs?.getString("contentType", "").toString()
                val item = data.urlLists!![0]
                var mimeType = "video/*"
                if (ui.i_2.N(contentType, MediaContentType.Photo.toString(), true) || ui.i_2.N(contentType, "image/*", true)) {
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
                    requestBody.prepare(c.activity!!, uploadInfo, progressListener, file)
                } else {
                    requestFile = RequestBody.create(mimeType.toMediaTypeOrNull(), file)
                }
                val build = Retrofit.Builder()
                build.baseUrl(Store.baseurl)
                build.addConverterFactory(GsonConverterFactory.create())
                val request = build.build().create(UploadFileApi::class.java)
                // The result goes to UploadResultCallback; no progress dialog is shown or hidden.
                request.uploadFile(item?.uploadURL!!, requestFile).enqueue(UploadResultCallback(listener, item))
            }
        } else {
            val errorMessage = commonSignedUrl.error!!.message!!
            AppUtils.showMessage(c.activity!!, errorMessage, c.activity?.window?.decorView as ViewGroup,
                    3000, true)
        }
    }
}
