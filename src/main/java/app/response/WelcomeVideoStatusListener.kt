package app.response

import com.android.volley.Response
import com.torritra.ui.activity.WelcomeVideoActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * The answer of a Vimeo live event's status for the welcome video (app/listeners/ExhibitorResultMapper,
 * kind 12; its runnables are the screen's VideoViewsUpdater, WelcomeVideoUiUpdater and
 * VideoControlsHider, as NextClipRequest names them): the next live clip's player page is loaded
 * once; no clip, no clip key or an unreadable answer show the screen's other states.
 */
class WelcomeVideoStatusListener(private val welcomeVideoActivity: WelcomeVideoActivity) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        val json = response as String
        try {
            val jsonObject = JSONObject(json)
            // has() guards the get(), which would throw for a missing key. A value that is not a
            // JSON object makes getJSONObject throw, and that ends in the error runnable.
            if (jsonObject.has("next_live_clip") && jsonObject.get("next_live_clip") != null) {
                if (!jsonObject.isNull("next_live_clip")) {
                    val liveClip = jsonObject.getJSONObject("next_live_clip")
                    if (liveClip.has("id")) {
                        val videoUrl = "https://player.vimeo.com/video/" + liveClip.getString("id")
                        // The flag is cleared before loading, so later responses do not restart
                        // playback. A missing id does nothing.
                        if (welcomeVideoActivity.firstLoad) {
                            welcomeVideoActivity.firstLoad = false
                            welcomeVideoActivity.loadVimeoPage(videoUrl)
                        }
                    }
                } else {
                    welcomeVideoActivity.runOnUiThread(VideoViewsUpdater(welcomeVideoActivity, 0))
                }
            } else {
                welcomeVideoActivity.runOnUiThread(WelcomeVideoUiUpdater(welcomeVideoActivity, 0))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            welcomeVideoActivity.runOnUiThread(VideoControlsHider(welcomeVideoActivity, 1))
        }
    }
}
