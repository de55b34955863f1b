package app.weldetec

import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.api.FileUploadService as UploadFileApi
import app.callback.IndexCallback
import app.callback.UrlCallback
import app.util2.AppUtils
import app.util2.ProgressRequestBody
import app.util2.SecurePrefs
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The signed-URL reply for a booth banner (app/response/FileUploadObserver, kind 2): the picked
 * file (its path and content type kept in SecurePrefs) is uploaded to the first signed URL, with
 * progress only for a video; UrlUploadCallback tells [listener]. A failure is shown.
 */
class BannerSignedUrlUploadObserver(
    private val c: ExhibitorBannerImagesFragment,
    private val listener: UrlCallback,
    private val progress: IndexCallback?,
    private val videoUpload: Boolean
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val commonSignedUrl = value as CommonResponse<*>
        if (commonSignedUrl.error == null) {
            val data = commonSignedUrl.success?.data as SignedUrlResponse?
            if (data != null) {
                val securedPref = SecurePrefs.getInstance(c.activityToPass)
                val filePath = securedPref?.getString("filePath", "")
                val file = File(filePath!!)
                val contentType = SecurePrefs.getInstance(c.activityToPass)?.getString("contentType", "").toString()
                val item = data.urlLists!![0]
                var mimeType = "video/*"
                if (ui.i_2.N(contentType, MediaContentType.Photo.toString(), true) || ui.i_2.N(contentType, "image/*", true)) {
                    mimeType = "image/*"
                }
                val requestFile: RequestBody = if (videoUpload) {
                    val requestBody = ProgressRequestBody()
                    val uploadInfo = ProgressRequestBody.UploadInfo(Uri.fromFile(file), file.length())
                    requestBody.prepare(c.activityToPass, uploadInfo, FileProgressListener(file, progress!!), file)
                    requestBody
                } else {
                    RequestBody.create(mimeType.toMediaTypeOrNull(), file)
                }
                val build = Retrofit.Builder()
                build.baseUrl(Store.baseurl)
                build.addConverterFactory(GsonConverterFactory.create())
                val request = build.build().create(UploadFileApi::class.java)
                request.uploadFile(item?.uploadURL!!, requestFile).enqueue(UrlUploadCallback(listener, item))
            }
        } else {
            val errorMessage = commonSignedUrl.error!!.message!!
            AppUtils.showMessage(c.activityToPass, errorMessage, c.activityToPass.window?.decorView as ViewGroup, 3000, true)
        }
    }
}
