/*
 * Socket.io ack adapter that passes the server's JSON reply to a Kotlin callback and logs the
 * result.
 */
package app.session

import android.util.Log
import io.socket.client.Ack
import org.json.JSONObject

class SentMessageAckListener(private val ackCallback: (JSONObject?) -> Unit) : Ack {

    override fun call(vararg args: Any?) {

        if (args.isNotEmpty()) {
            var jsonObject: JSONObject? = null
            // The callback runs only when there are exactly two ack arguments. It receives the
            // second argument if that is a JSONObject, otherwise null; any other count skips the
            // callback and logs WRONG JSON.
            if (args.size == 2) {
                jsonObject = if (args[1] is JSONObject) args[1] as JSONObject else null
                ackCallback.invoke(jsonObject)
            }

            Log.e("SENT_MESSAGE", jsonObject?.toString() ?: "WRONG JSON")

        } else {
            Log.e("SENT_MESSAGE", "Callback not received")
        }
    }
}
