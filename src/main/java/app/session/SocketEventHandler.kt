package app.session

import io.socket.emitter.Emitter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import realtime.SocketCallbacks

/**
 * Socket event listener. With [mode] 0 it logs the connect payload; otherwise it logs the
 * broadcast payload and posts it to the event bus wrapped in a [BroadcastEvent].
 */
internal class SocketEventHandler(
    private val owner: SocketCallbacks,
    private val mode: Int,
) : Emitter.Listener {

    /**
     * Mode 0 swallows any failure, including an empty objects array.
     */
    override fun call(vararg objects: Any?) {
        when (mode) {
            0 -> {
                try {
                    owner.log("Connect", objects[0].toString())
                } catch (e: Exception) { }
            }
            else -> {
                // Other modes throw if the first argument is missing or not a JSONObject.
                val data: JSONObject = objects[0] as JSONObject
                owner.log("Success corvana broadcast", data.toString())
                val broadcastEvent = BroadcastEvent().also {
                    it.data = data
                }
                EventBus.getDefault().post(broadcastEvent)
            }
        }
    }
}
