/*
 * Retrofit callback for a download request that first closes the host's progress dialog and then
 * reports to the listener: the item on a 2xx reply, otherwise error text.
 */
package app.response

import androidx.databinding.ViewDataBinding
import app.callback.UrlCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response as HttpResponse
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody

class DownloadResponseCallback(
        val host: BaseBindingActivity<*>,
        val listener: UrlCallback,
        val item: UrlListsItem) : Callback<ResponseBody> {

    /**
     * A successful HTTP reply reports the item; an error status is passed to the listener as text.
     */
    override fun onResponse(call: Call<ResponseBody>, response: HttpResponse<ResponseBody>) {
        host.hideProgressDialog()
        if (response.isSuccessful) {
            listener.onUrlListLoaded(item)
        } else {
            // Text is the status code and reason, for example "404 Not Found".
            listener.onUrl("${response.code()} ${response.message()}")
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        host.hideProgressDialog()
        // A throwable with no message gives the text "null".
        listener.onUrl(t.message.toString())
    }

}
