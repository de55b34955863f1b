package app.weldetec

import app.callback.UrlCallback
import com.torritra.models.image.UrlListsItem
import oj.a_2
import oj.b_2
import oj.p_2
import okhttp3.ResponseBody

class UrlUploadCallback2( private val callback: UrlCallback, private val item: UrlListsItem) : b_2<ResponseBody> {
    /**
     * A successful response is reported as success with the item given at construction; an error
     * status reports the response message.
     */
    override fun a(call: a_2<ResponseBody>, response: p_2<ResponseBody>) {
            if (response.isSuccessful) callback.onUrlListLoaded(item)
            else callback.onUrl(response.message())
    }


    /**
     * A missing throwable message is passed on as the text "null".
     */
    override fun b(call: a_2<ResponseBody>, t: Throwable) {
        callback.onUrl(t.message.toString())
    }
}
