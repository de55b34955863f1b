package app.weldetec

import app.callback.UrlCallback
import com.torritra.models.image.UrlListsItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody

class UrlUploadCallback2( private val callback: UrlCallback, private val item: UrlListsItem) : Callback<ResponseBody> {
    /**
     * A successful response is reported as success with the item given at construction; an error
     * status reports the response message.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful) callback.onUrlListLoaded(item)
            else callback.onUrl(response.message())
    }


    /**
     * A missing throwable message is passed on as the text "null".
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback.onUrl(t.message.toString())
    }
}
