/*
 * Fetches the next live clip and reads its body in parseNetworkResponse, on Volley's worker
 * thread, so each resulting UI change is posted through runOnUiThread. The body is decoded as
 * UTF-8 and parsed as JSON. A clip with an id loads a Vimeo player page once; a null clip, a
 * missing key and malformed JSON each post a different updater. Every path still returns a success
 * response holding the raw body.
 */
package app.response

import com.android.volley.Cache
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import com.torritra.ui.activity.WelcomeVideoActivity
import com.torritra.ui.activity.WelcomeVideoActivity.VimeoPageLoader
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class NextClipRequest(
    val activity: WelcomeVideoActivity,
    url:String,
    response:Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(
    Request.Method.GET,url,
    response,errorListener
) {
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        super.parseNetworkResponse(response)
        var resultString : String

        try {
             resultString = String(response.data, Charset.forName("UTF-8"))
        }
        catch (error: UnsupportedEncodingException) {
            error.printStackTrace()
            resultString = ""
            activity.runOnUiThread(VideoViewsUpdater(activity,2))
            return buildResponse(resultString, response)
        }

        try {
            val jsonResult = JSONObject(resultString)
            // A JSON null value is handled by the inner else branch rather than the
            // JSONException handler.
            if(jsonResult.has("next_live_clip") && jsonResult.get("next_live_clip") != null){
                if (!jsonResult.isNull("next_live_clip")) {
                    val clipObject = jsonResult.getJSONObject("next_live_clip")
                    if (clipObject.has("id")) {
                        // The clip id is appended to the Vimeo player path, so id 42 gives that
                        // path ending in 42; firstLoad lets only the first such response load the
                        // page, and a clip without an id does nothing.
                        val url = "https://player.vimeo.com/video/" + clipObject.getString("id")
                        if(activity.firstLoad) {
                            activity.firstLoad = false
                            activity.runOnUiThread(VimeoPageLoader(activity, url))
                        }
                    }
                }
                else
                {
                    activity.runOnUiThread(VideoViewsUpdater(activity,1))
                }
            }
            else
            {
                activity.runOnUiThread(WelcomeVideoUiUpdater(activity,1))
            }
        }
        catch(e:JSONException)
        {
            e.printStackTrace()
            // getJSONObject also ends up here when next_live_clip is present but is not an object.
            activity.runOnUiThread(VideoControlsHider(activity,2))
        }
        return buildResponse(resultString, response)
    }

    /**
     * Cache headers are parsed from the response so Volley can cache the body; success is returned
     * even for bodies that failed to parse.
     */
    private fun buildResponse(content: String, response: NetworkResponse) : Response<String> {
        val cacheEntry: Cache.Entry? = HttpHeaderParser.parseCacheHeaders(response)
        return Response.success(content, cacheEntry)
    }
}
