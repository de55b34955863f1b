/*
 * Joins, leaves and publishes to one server channel over a socket.io Socket. The channel name is
 * rebuilt from module, moduleId and EventConfig.eventId on every join or leave, so changing those
 * var fields retargets later calls. publishMessage ignores the channel name and passes its ack to
 * SentMessageAckListener.
 */
package app.session

import android.util.Log
import eventconfig.EventConfig
import io.socket.client.Ack
import io.socket.client.Socket

class ChannelSubscriber(
    var socket: Socket, var module: String?,var moduleId:String
) {

    /**
     * With eventId 7 and moduleId "42", "lounge" gives "lounge_7_42", while "chat" puts the module
     * id first: "chat_42_7". "loungepage" ignores moduleId, and any other or null module gives an
     * empty name.
     */
    fun buildChannelName(): String {
        return when (module) {
            "lounge" -> "lounge_" + EventConfig.eventId + "_" + moduleId
            "chat" -> "chat_" + moduleId + "_" + EventConfig.eventId
            "room" -> "room_" + EventConfig.eventId + "_" + moduleId
            "booth" -> "booth_" + EventConfig.eventId + "_" + moduleId
            "loungepage" -> "loungepage_" + EventConfig.eventId
            "session" -> "session_" + EventConfig.eventId + "_" + moduleId
            else -> ""
        }

    }

    /**
     * Emits the join request for the current channel name; the ack only logs the server's reply.
     */
    fun joinChannel() {
        socket.emit(
            "h-joinChannel",buildChannelName(), object : Ack {
                override fun call(vararg args: Any) {
                    Log.e("Socket", "Socket Join Ack " + buildChannelName() + args.toString())
                }
            })
    }

    /**
     * Sends data under the event queryName; the server's acknowledgement, a JSONObject, goes to
     * onAck.
     */
    fun publishMessage(data: String, queryName: String, onAck: (org.json.JSONObject?) -> Unit) {
        socket.emit(queryName, data, SentMessageAckListener(onAck))
    }

    /**
     * The name is computed again here, so it matches the joined channel only if module and
     * moduleId have not changed since joinChannel.
     */
    fun leaveChannel() {

        socket.emit(
            "h-leaveChannel",buildChannelName(), object : Ack {
                override fun call(vararg args: Any) {
                    Log.e("Socket", "Socket Leave Ack " + buildChannelName() + args.toString())
                }
            })
    }
}
