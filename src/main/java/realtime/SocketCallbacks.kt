package realtime

import android.content.Context
import android.util.Log
import app.session.SocketErrorListener
import app.session.SocketEventHandler
import app.session.SocketHandshakeListener
import app.session.SocketHelper
import com.torritra.di.Store
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

/**
 * Owns the app's live socket and the listeners that DefaultSocketConnector attaches to it.
 *
 * The socket is made on first use, on the address of the setting [Store.socketUrl], with the
 * options SocketHelper builds from the signed-in session (event, user, access token and the
 * session id of the last handshake). It is kept in [SocketHelper.socket], which the log-out paths
 * clear, so the next connection after a new log-in is made with the new user's values.
 */
class SocketCallbacks(private val context: Context) {

    val socket: Socket
        get() = SocketHelper.socket
            ?: IO.socket(Store.socketUrl, SocketHelper.createSocketOptions(context)).also { SocketHelper.socket = it }

    /** "connect": logs the connection. */
    val connectListener: Emitter.Listener = SocketEventHandler(this, 0)

    /** "connect_error": logs the server's refusal or the transport's error. */
    val connectErrorListener: Emitter.Listener = SocketErrorListener(this)

    /** "handShakeSuccess": stores the socket session id the server gives. */
    val handShakeListener: Emitter.Listener = SocketHandshakeListener(context)

    fun log(tag: String, message: String) {
        Log.e(tag, message)
    }
}
