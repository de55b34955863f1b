package app.weldetec

import app.callback.UrlCallback

import com.torritra.models.image.UrlListsItem

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports back the urlData it was built with, so each upload needs its own instance.
 */
class UrlUploadCallback (private val listener:UrlCallback, private val urlData: UrlListsItem): Callback<ResponseBody>{

    /**
     * Only a successful HTTP response counts as loaded; error codes are reported through onUrl.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.isSuccessful) listener.onUrlListLoaded(urlData)
        else listener.onUrl(response.message())

    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A null message becomes the text "null" through toString.
        listener.onUrl(t.message.toString())

    }
}
