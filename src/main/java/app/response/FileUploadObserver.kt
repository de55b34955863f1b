/*
 * Receives a CommonResponse that carries a SignedUrlResponse. On success it uploads a locally
 * stored file to the first signed URL in that response, for one of three fragment screens. Each
 * constructor stores the owning fragment, the URL and index callbacks and a progress flag, and
 * fixes kind, which onChanged uses to choose a branch. Every branch reads the file path and
 * content type from SecurePrefs, so both must be saved there before the signed-URL response
 * arrives. The upload runs asynchronously through a Retrofit service built for each response, and
 * an error response shows its message over the activity instead.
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
import app.weldetec.ExhibitorBannerImagesFragment
import app.weldetec.ExhibitorInformationFragment
import app.weldetec.FileProgressListener
import app.weldetec.FileUploadProgressListener
import app.weldetec.UrlUploadCallback
import app.weldetec.VideoUploadCallback
import app.util2.AppUtils
import app.util2.ProgressRequestBody
import app.util2.SecurePrefs
import contest.ui.CreateContestFragment
import contest.ui.UploadResultCallback
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * As an Observer of Any?, onChanged casts each value to CommonResponse, so a value of any other
 * type throws ClassCastException.
 */
class FileUploadObserver : Observer<Any?> {
    /**
     * When true, the request body is a ProgressRequestBody that reports progress; for the contest
     * owner it also clears uploadStarted on success.
     */
    private val useProgress: Boolean
    /**
     * Stored as Any and cast back in onChanged according to kind, so the same constructor must
     * always set kind and owner together.
     */
    private val owner: Any
    private val uploadListener: UrlCallback
    /**
     * Nullable; it reaches a progress listener only when useProgress is true and is otherwise
     * ignored.
     */
    private val progressListener: IndexCallback?
    // selects which owner type this observer was built for
    private val kind: Int

    /**
     * Sets kind 3, which onChanged handles in its else branch.
     */
    constructor(c: ExhibitorInformationFragment, listener: UrlCallback, progress: IndexCallback?, uploadProgress: Boolean) {
        kind = 3
        owner = c
        uploadListener = listener
        progressListener = progress
        useProgress = uploadProgress
    }

    constructor(c: ExhibitorBannerImagesFragment, listener: UrlCallback, progress: IndexCallback?, uploadProgress: Boolean) {
        kind = 2
        owner = c
        uploadListener = listener
        progressListener = progress
        useProgress = uploadProgress
    }

    /**
     * Unlike the other constructors, the flag comes first, and it drives both the progress body
     * and the reset of uploadStarted.
     */
    constructor(fromContest: Boolean, c: CreateContestFragment, listener: UrlCallback, progress: IndexCallback?) {
        kind = 1
        useProgress = fromContest
        owner = c
        uploadListener = listener
        progressListener = progress
    }

    /**
     * The three branches follow the same steps and differ only in how the activity is reached,
     * which progress listener class is used and which Retrofit callback receives the result.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val fromContest = useProgress
                val c = owner as CreateContestFragment
                val listener = uploadListener
                val progress = progressListener
                val commonSignedUrl = value as CommonResponse<*>
                // A null error means success, but data may still be null, and then nothing is
                // uploaded.
                if (commonSignedUrl.error == null) {
                    val data = commonSignedUrl.success?.data as SignedUrlResponse?
                    if (data != null) {
                        if (fromContest) {
                            // Cleared as soon as a signed URL arrives, before the upload itself is
                            // enqueued.
                            c.uploadStarted = false
                        }
                        // c.activity!! throws if the fragment is detached when the response
                        // arrives.
                        val securedPref = SecurePrefs.getInstance(c.activity!!)
                        val filePath = securedPref?.getString("filePath", "")
                        // filePath!! throws if SecurePrefs.getInstance returned null, because the
                        // safe call then yields null.
                        val file = File(filePath!!)
                        val securePrefs = SecurePrefs.getInstance(c.activity!!)
                        // If the lookup yields null, toString gives the text "null", which matches
                        // neither image check and so keeps the video type.
                        val contentType = securePrefs?.getString("contentType", "").toString()
                        // Only the first signed URL is used; urlLists!! throws if the list is
                        // absent, and [0] throws if it is empty.
                        val item = data.urlLists!![0]
                        var mimeType = "video/*"
                        if (contentType.equals(MediaContentType.Photo.toString(), true) || contentType.equals("image/*", true)) {
                            mimeType = "image/*"
                        }
                        var requestFile: RequestBody
                        // Progress path: the body is prepared with the activity, the file's Uri
                        // and length, and an UploadProgressListener that wraps the index callback.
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
                            // Without progress, OkHttp reads the file itself when the request is
                            // written, using the chosen media type.
                            requestFile = RequestBody.create(mimeType.toMediaTypeOrNull(), file)
                        }
                        // A new Retrofit instance is built for every response, with Store.baseurl
                        // as its base and Gson to parse the reply.
                        val build = Retrofit.Builder()
                        build.baseUrl(Store.baseurl)
                        build.addConverterFactory(GsonConverterFactory.create())
                        val request = build.build().create(UploadFileApi::class.java)
                        // The item's uploadURL is passed to uploadFile for each request; enqueue
                        // runs the call asynchronously, and UploadResultCallback passes the
                        // result, together with the item, to the listener.
                        request.uploadFile(item?.uploadURL!!, requestFile).enqueue(UploadResultCallback(listener, item))
                    }
                } else {
                    // Both error and its message are asserted non-null; the message shows for 3000
                    // ms over the activity's decor view.
                    val errorMessage = commonSignedUrl.error!!.message!!
                    AppUtils.showMessage(c.activity!!, errorMessage, c.activity?.window?.decorView as ViewGroup,
                            3000, true)
                }
            }

            // Banner-image branch: the activity comes from activityToPass, which is used without a
            // null check, progress goes through FileProgressListener and the result through
            // UrlUploadCallback.
            2 -> {
                val c = owner as ExhibitorBannerImagesFragment
                val listener = uploadListener
                val progress = progressListener
                val videoUpload = useProgress
                val commonSignedUrl = value as CommonResponse<*>
                if (commonSignedUrl.error == null) {
                    val data = commonSignedUrl.success?.data as SignedUrlResponse?
                    if (data != null) {
                        val securedPref = SecurePrefs.getInstance(c.activityToPass)
                        val filePath = securedPref?.getString("filePath", "")
                        val file = File(filePath!!)
                        val securePrefs = SecurePrefs.getInstance(c.activityToPass)
                        val contentType = securePrefs?.getString("contentType", "").toString()
                        val item = data.urlLists!![0]
                        var mimeType = "video/*"
                        if (contentType.equals(MediaContentType.Photo.toString(), true) || contentType.equals("image/*", true)) {
                            mimeType = "image/*"
                        }
                        // The progress choice is an expression here, so requestFile is assigned
                        // once from whichever branch runs.
                        val requestFile: RequestBody = if (videoUpload) {
                            val fileLength = file.length()
                            val fileUri = Uri.fromFile(file)
                            val requestBody = ProgressRequestBody()
                            val requestFile1 = requestBody
                            val uploadInfo = ProgressRequestBody.UploadInfo(fileUri, fileLength)
                            val progressListener = FileProgressListener(file, progress)
                            mimeType.toMediaTypeOrNull()
                            requestBody.prepare(c.activityToPass, uploadInfo, progressListener, file)
                            requestFile1
                        } else {
                            RequestBody.create(mimeType.toMediaTypeOrNull(), file)
                        }
                        val build = Retrofit.Builder()
                        build.baseUrl(Store.baseurl)
                        build.addConverterFactory(GsonConverterFactory.create())
                        val request = build.build().create(UploadFileApi::class.java)
                        // UrlUploadCallback receives the listener and the chosen URL item, as in
                        // the other branches.
                        request.uploadFile(item?.uploadURL!!, requestFile).enqueue(UrlUploadCallback(listener, item))
                    }
                } else {
                    val errorMessage = commonSignedUrl.error!!.message!!
                    AppUtils.showMessage(c.activityToPass, errorMessage, c.activityToPass.window?.decorView as ViewGroup,
                            3000, true)
                }
            }

            else -> {
                // Information-screen branch for kind 3; it also catches any other kind, although
                // the constructors set only 1 to 3.
                val c = owner as ExhibitorInformationFragment
                val listener = uploadListener
                val progress = progressListener
                val videoUpload = useProgress
                val commonSignedUrl = value as CommonResponse<*>
                if (commonSignedUrl.error == null) {
                    val data = commonSignedUrl.success?.data as SignedUrlResponse?
                    if (data != null) {
                        val securedPref = SecurePrefs.getInstance(c.activity!!)
                        val filePath = securedPref?.getString("filePath", "")
                        val file = File(filePath!!)
                        val securePrefs = SecurePrefs.getInstance(c.activity!!)
                        val contentType = securePrefs?.getString("contentType", "").toString()
                        val item = data.urlLists!![0]
                        var mimeType = "video/*"
                        if (contentType.equals(MediaContentType.Photo.toString(), true) || contentType.equals("image/*", true)) {
                            mimeType = "image/*"
                        }
                        val requestFile: RequestBody = if (videoUpload) {
                            val fileLength = file.length()
                            val fileUri = Uri.fromFile(file)
                            val requestBody = ProgressRequestBody()
                            val requestFile1 = requestBody
                            val uploadInfo = ProgressRequestBody.UploadInfo(fileUri, fileLength)
                            // FileUploadProgressListener wraps the same index callback that the
                            // other branches pass to their own listener classes.
                            val progressListener = FileUploadProgressListener(file, progress)
                            mimeType.toMediaTypeOrNull()
                            requestBody.prepare(c.activity!!, uploadInfo, progressListener, file)
                            requestFile1
                        } else {
                            RequestBody.create(mimeType.toMediaTypeOrNull(), file)
                        }
                        val build = Retrofit.Builder()
                        build.baseUrl(Store.baseurl)
                        build.addConverterFactory(GsonConverterFactory.create())
                        val request = build.build().create(UploadFileApi::class.java)
                        request.uploadFile(item?.uploadURL!!, requestFile).enqueue(VideoUploadCallback(listener, item))
                    }
                } else {
                    val errorMessage = commonSignedUrl.error!!.message!!
                    AppUtils.showMessage(c.activity!!, errorMessage, c.activity?.window?.decorView as ViewGroup,
                            3000, true)
                }
            }
        }
    }
}
