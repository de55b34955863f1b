package app.ui.listeners

import com.android.volley.Response
import com.torritra.ui.activity.weldetec.ProductVideoActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * The reply of Vimeo's live-event status for the product video screen: a next live clip with an id
 * is loaded in the player (once); a reply without a clip shows that the video has not started. The
 * ProductVideoActivity case (kind 13) of the merged app.dispatch.PollCountConsumer, as a class of
 * its own (the merged class stays excluded).
 */
class ProductVideoStatusListener(private val productVideoActivity: ProductVideoActivity) : Response.Listener<String?> {

    override fun onResponse(response: String?) {
        try {
            val jSONObject = JSONObject(response)
            // JSONObject.get throws on a missing key, and has() guards that case. A JSON null value
            // is not a Java null, so isNull sends it to the no-clip branch.
            if (jSONObject.has("next_live_clip") && jSONObject.get("next_live_clip") != null) {
                if (!jSONObject.isNull("next_live_clip")) {
                    val nextClip = jSONObject.getJSONObject("next_live_clip")
                    // A clip without an id does nothing.
                    if (nextClip.has("id")) {
                        val url = "https://player.vimeo.com/video/" + nextClip.getString("id")
                        // The flag is cleared before loading, so later responses never reload the
                        // player.
                        if (productVideoActivity.firstLoad) {
                            productVideoActivity.firstLoad = false
                            productVideoActivity.loadVimeoPlayer(url)
                        }
                    }
                } else {
                    productVideoActivity.runOnUiThread(ProductVideoControlsRunnable(productVideoActivity, 0))
                }
            } else {
                // A response without next_live_clip runs the fade runnable.
                productVideoActivity.runOnUiThread(ProductVideoFadeRunnable(productVideoActivity, 1))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            productVideoActivity.runOnUiThread(ProductVideoControlsRunnable(productVideoActivity, 2))
        }
    }
}
