package contest.ui

import app.callback.UrlCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response as HttpResponse

/**
 * The upload of a contest entry's photo or video to its signed URL: a successful reply tells
 * [listener] the uploaded item, an error reply or a failure its message.
 */
class UploadResultCallback(private val listener: UrlCallback, private val item: UrlListsItem) :
    Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: HttpResponse<ResponseBody>) {
        if (response.isSuccessful) listener.onUrlListLoaded(item)
        else listener.onUrl(response.message())
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A null message becomes the text "null".
        listener.onUrl(t.message.toString())
    }
}
