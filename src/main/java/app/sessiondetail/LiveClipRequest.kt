/*
 * Parses a live clip lookup response on Volley's worker thread and steers SessionDetailActivity
 * through runOnUiThread. A next_live_clip carrying an id sets up the player once, while other
 * shapes and failures post different activity runnables. The raw body is always returned as a
 * successful response with its cache headers.
 */
package app.sessiondetail

import com.android.volley.Response
import com.torritra.ui.activity.session.SessionDetailActivity
import com.android.volley.NetworkResponse
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

// Method 0 is GET
class LiveClipRequest(private val activity: SessionDetailActivity, url: String, listener: Response.Listener<String?>?, errorListener: Response.ErrorListener?) : StringRequest(0, url, listener, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        super.parseNetworkResponse(response)
        var jsonString = ""
        try {
            jsonString = String(response.data, Charset.forName("UTF-8"))
            val json = JSONObject(jsonString)
            // For a JSON null, JSONObject.get yields JSONObject.NULL rather than Kotlin null, so
            // the isNull check below is what separates a null clip.
            if (json.has("next_live_clip") && json["next_live_clip"] != null) {
                if (!json.isNull("next_live_clip")) {
                    val nextLiveClipDetails = json.getJSONObject("next_live_clip")
                    if (nextLiveClipDetails.has("id")) {
                        val clipId = nextLiveClipDetails.getString("id")
                        val videoUrl = "https://player.vimeo.com/video/$clipId"

                        // isFirstPlay limits player setup to the first response that carries a
                        // clip id.
                        if (activity.isFirstPlay) {
                            activity.isFirstPlay = false
                            activity.runOnUiThread(SessionDetailActivity.VimeoPlayerSetup(activity, videoUrl))
                        }
                    }
                } else {
                    activity.runOnUiThread(SessionDetailActionRunnable(activity, 3))
                }
            } else {
                activity.runOnUiThread(SessionDetailUiRunnable(activity, 2))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            activity.runOnUiThread(SessionControlsHider(activity, 1))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            activity.runOnUiThread(SessionDetailActionRunnable(activity, 4))
        }
        val cacheEntry = HttpHeaderParser.parseCacheHeaders(response)
        // Reports success even when parsing failed, so the listener receives the body either way.
        return Response.success(jsonString, cacheEntry)
    }
}
