/*
 * Builds the connection options for a socket.io client, including an auth map read from
 * SecurePrefs. createSocketOptions calls buildAuthParams, which reads the logged-in user's stored
 * values into flat string entries. The shared socket field is held here, but nothing in this
 * object assigns it.
 */
package app.session

import android.content.Context
import android.util.Log
import com.torritra.dartmouthfest.R
import io.socket.client.IO
import io.socket.client.Socket

internal object SocketHelper {

    /**
     * Exposed as a plain static field so Java callers can read and write it directly.
     */
    @JvmField
    var socket: Socket? = null

    fun buildAuthParams(context: Context?): HashMap<String, String> {
        // Creates the SecurePrefs singleton on first use, so context must be non-null when no
        // instance exists yet; later calls reuse the same preferences file.
        val securePrefs = app.util2.SecurePrefs.instance ?: run {
            app.util2.SecurePrefs.instance = app.util2.SecurePrefs()
            app.util2.SecurePrefs.instance?.also {
                it.prefs = context!!.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + com.torritra.di.Store.defaultEventType,
                    Context.MODE_PRIVATE)
            }
        }

        // Every value is a String. The user id, access token and event id are always added, and
        // the socket session id is added only when one is stored.
        return HashMap<String, String>().apply {
            put("eventId", eventconfig.EventConfig.eventId.toString())
            put("userId",
                securePrefs?.getString("LoggedInUSerMongoId", "").toString())
            put("userToken", securePrefs?.getString("AccessToken", "").toString())
            val sessionId = securePrefs?.getString("SocketSessionId", "")
            // An empty stored session id leaves the key out entirely instead of sending an empty
            // value.
            if (sessionId!!.isNotEmpty()) {
                put("socketSessionId", securePrefs!!.getString("SocketSessionId", "")!!)
            }
            // The nested maps are flattened with HashMap.toString, which produces "{key=value,
            // ...}" text rather than JSON, so profilePicture ends up as text inside the userDetail
            // text.
            put("userDetail", HashMap<String, String>().apply {
                put("profilePicture", HashMap<String, String>().apply {
                    put("thumb",
                        securePrefs?.getString("LoggedInUserProfileThumb",
                            "")
                            ?: "")
                    put("original",
                        securePrefs?.getString("LoggedInUserProfileOriginal",
                            "")
                            ?: "")
                }.toString())
                put("firstname",
                    securePrefs?.getString("LoggedInUserFirstName", "") ?: "")
                put("lastname",
                    securePrefs?.getString("LoggedInUserLastName", "") ?: "")
                put("designation",
                    securePrefs?.getString("LoggedInUserDesignation", "")
                        ?: "")
                put("userRole",
                    securePrefs?.getString("LoggedInUserRole", "") ?: "")
            }.toString())
            // Only the parameter names are printed; the values include the access token.
            println(buildString {
                append("Socket Authentication ")
                append(this@apply.keys)
            })
        }
    }

    fun createSocketOptions(context: Context?): IO.Options {
        return IO.Options().apply {
            try {
                // 1000 × 6000 gives 6,000,000 ms, a connection timeout of 100 minutes.
                timeout = (1000 * 6000).toLong()
                reconnection = true
                // forceNew gives this socket its own connection instead of reusing a cached
                // manager for the same URL.
                forceNew = true
                transports = arrayOf("websocket", "polling")
                auth = buildAuthParams(context)
            } catch (exp: Exception) {
                // If building the auth map throws, the options are still returned, with timeout,
                // reconnection, forceNew and transports set but auth left at its default.
                Log.e("Socket", "Exception " + exp.message)
            }
        }
    }
}
