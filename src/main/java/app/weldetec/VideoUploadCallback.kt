package app.weldetec

import app.callback.UrlCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class VideoUploadCallback(
    private val listener: UrlCallback,
    private val item: UrlListsItem
) : Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // Any HTTP response, including error status codes, is reported as success with the item
        // passed in.
        listener.onUrlListLoaded(item)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A failure with no message reports the string "null".
        listener.onUrl(t.message.toString())
    }
}
