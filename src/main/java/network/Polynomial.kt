package network

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import java.io.File

/**
 * The app's one Volley request queue (the video screens ask the Vimeo live status through it),
 * written from its callers: getInstance(context) and getRequestQueue().
 */
class Polynomial private constructor(context: Context) {

    // Built as Volley.newRequestQueue builds it on current Android (its other branch names the
    // old Apache HTTP client, which android-all doesn't have).
    private val requestQueue: RequestQueue =
        RequestQueue(DiskBasedCache(File(context.applicationContext.cacheDir, "volley")), BasicNetwork(HurlStack())).apply { start() }

    fun getRequestQueue(): RequestQueue = requestQueue

    companion object {
        @Volatile
        private var instance: Polynomial? = null

        @JvmStatic
        fun getInstance(context: Context): Polynomial? =
            instance ?: synchronized(this) { instance ?: Polynomial(context).also { instance = it } }
    }
}
