package app.session

import io.socket.client.Socket

/**
 * A contract for establishing and tearing down a socket connection.
 */
interface SocketConnector {
    /**
     * Returns the underlying socket instance.
     */
    fun getSocket(): Socket

    /**
     * Registers the core listeners and connects the socket.
     */
    fun connect()

    /**
     * Clears all listeners and closes the socket.
     */
    fun disconnect()
}
