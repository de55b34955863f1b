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
        // A successful HTTP response is reported as success with the item passed in; an error
        // status code reports the response message.
        if (response.isSuccessful) {
            listener.onUrlListLoaded(item)
        } else {
            listener.onUrl(response.message())
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A failure with no message reports the string "null".
        listener.onUrl(t.message.toString())
    }
}
