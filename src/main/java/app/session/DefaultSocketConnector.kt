package app.session

import io.socket.client.Socket
import realtime.SocketCallbacks

/**
 * Connects and disconnects the socket held by [owner].
 */
internal class DefaultSocketConnector(private val owner: SocketCallbacks) : SocketConnector {

    override fun connect() {
        val socket = owner.socket
        socket.c("connect", owner.connectListener)
        socket.c("connect_error", owner.connectErrorListener)
        socket.c("handShakeSuccess", owner.handShakeListener)

        // Register the broadcast listener only if none is attached yet
        val onTorritraBroadcastState = socket.a["torritraBroadcast"]
        // Skipping a second registration keeps each broadcast from posting the event twice.
        if (onTorritraBroadcastState.isNullOrEmpty()) {
            socket.c("torritraBroadcast", SocketEventHandler(owner, 1))
        }

        socket.h()
    }

    override fun getSocket(): Socket = owner.socket

    override fun disconnect() {
        val socket = owner.socket
        // The clear() that follows removes every listener, including the connect and handshake
        // ones.
        socket.a.remove("torritraBroadcast")
        socket.a.clear()

        zh.a_2.a(io.socket.client.n_2(socket))
    }
}
