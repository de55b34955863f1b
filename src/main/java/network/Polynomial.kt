package network

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.torritra.di.Store
import java.io.File

/**
 * The app's one Volley request queue (the video screens ask the Vimeo live status through it),
 * written from its callers: getInstance(context) and getRequestQueue().
 */
class Polynomial private constructor(context: Context) {

    // Built as Volley.newRequestQueue builds it on current Android (its other branch names the
    // old Apache HTTP client, which android-all doesn't have); Vimeo's addresses go through vimeoUrl.
    private val requestQueue: RequestQueue =
        RequestQueue(DiskBasedCache(File(context.applicationContext.cacheDir, "volley")),
            BasicNetwork(HurlStack(HurlStack.UrlRewriter { vimeoUrl(it) }))).apply { start() }

    fun getRequestQueue(): RequestQueue = requestQueue

    companion object {
        @Volatile
        private var instance: Polynomial? = null

        @JvmStatic
        fun getInstance(context: Context): Polynomial? =
            instance ?: synchronized(this) { instance ?: Polynomial(context).also { instance = it } }

        /**
         * A vimeo.com or player.vimeo.com address (a live event's status, a clip) under the root that
         * the setting torritra.vimeoUrl names, by default the API root's vimeo/ (the stand-in server's).
         */
        @JvmStatic
        fun vimeoUrl(url: String): String = url.replaceFirst(Regex("^https://(player\\.)?vimeo\\.com/"),
            System.getProperty("torritra.vimeoUrl")?.trim()?.takeIf { it.isNotEmpty() } ?: (Store.baseurl + "vimeo/"))
    }
}
