/*
 * Fetches a GET response as text, then reads its JSON on the network thread to drive the video
 * activity's UI. A non-null next_live_clip with an id becomes a Vimeo player URL, which is loaded
 * only while firstLoad is set. A null clip posts a controls runnable. A missing key or unparsable
 * JSON posts fade runnables with different codes. All UI work goes through runOnUiThread, and the
 * decoded body is returned as a success with cache headers parsed from the response.
 */
package app.ui.listeners

import com.android.volley.Response
import com.torritra.ui.activity.weldetec.ProductVideoActivity
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import com.android.volley.NetworkResponse
import org.json.JSONException
import org.json.JSONObject
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest

class ProductVideoRequest(private val activity: ProductVideoActivity?, url: String?, listener: Response.Listener<String?>?, errorListener: Response.ErrorListener?) : StringRequest(0 /* GET */, url, listener, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<String?> {
        super.parseNetworkResponse(response)
        var parsed = ""
        var mUnsupportedEncodingException: UnsupportedEncodingException? = null
        try {
            parsed = String(response.data, Charset.forName("UTF-8"))
            try {
                val jsonObject = JSONObject(parsed)
                // A JSON null still counts as present and is not Kotlin null, so the isNull check
                // below is what separates an explicit null clip from a real object.
                if (jsonObject.has("next_live_clip") && jsonObject["next_live_clip"] != null) {

                    if (!jsonObject.isNull("next_live_clip")) {
                        val clipObject = jsonObject.getJSONObject("next_live_clip")
                        if (clipObject.has("id")) {
                            val mvideoId = "https://player.vimeo.com/video/" + clipObject.getString("id")
                            // Clearing firstLoad means only the first response with a clip id
                            // loads a URL. For example, id 42 loads .../video/42, and a later
                            // response with id 43 loads nothing.
                            if (activity!!.firstLoad) {
                                activity.firstLoad = false
                                activity.runOnUiThread(ProductVideoActivity.VimeoLoadRunnable(activity, mvideoId))
                            }
                        }
                    } else {
                        activity!!.runOnUiThread(ProductVideoControlsRunnable(activity, 1))
                    }
                } else {
                    activity!!.runOnUiThread(ProductVideoFadeRunnable(activity, 2))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                activity!!.runOnUiThread(ProductVideoFadeRunnable(activity, 1))
            }
        } catch (e: UnsupportedEncodingException) {
            mUnsupportedEncodingException = e
        }
        if (mUnsupportedEncodingException != null) {
            mUnsupportedEncodingException.printStackTrace()
            activity!!.runOnUiThread(ProductVideoControlsRunnable(activity, 2))
        }
        return  Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response))
    }
}
