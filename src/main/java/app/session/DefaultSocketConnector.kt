/*
 * Implements SocketConnector with the socket and listeners of a SocketCallbacks owner. connect
 * attaches the owner's listeners and then opens the socket; disconnect removes all listeners and
 * closes it.
 */
package app.session

import io.socket.client.Socket
import realtime.SocketCallbacks

/**
 * Connects and disconnects the socket held by [owner].
 */
internal class DefaultSocketConnector(private val owner: SocketCallbacks) : SocketConnector {

    override fun connect() {
        val socket = owner.socket
        socket.on("connect", owner.connectListener)
        socket.on("connect_error", owner.connectErrorListener)
        socket.on("handShakeSuccess", owner.handShakeListener)

        // Register the broadcast listener only if none is attached yet
        val onTorritraBroadcastState = socket.listeners("torritraBroadcast")
        // Without this check, each repeated connect would add another broadcast handler, and every
        // broadcast would be posted to the event bus once per handler.
        if (onTorritraBroadcastState.isNullOrEmpty()) {
            socket.on("torritraBroadcast", SocketEventHandler(owner, 1))
        }

        // Connects only after all listeners are attached, so events that arrive early are not
        // missed.
        socket.connect()
    }

    override fun getSocket(): Socket = owner.socket

    override fun disconnect() {
        val socket = owner.socket
        socket.off("torritraBroadcast")
        socket.off()

        socket.close()
    }
}
