/*
 * Socket.IO listener that passes the first event argument, as text, to the owner's log under the
 * tag "Error".
 */
package app.session;

import io.socket.emitter.Emitter;

import realtime.SocketCallbacks;

public final class SocketErrorListener implements Emitter.Listener {
    public final SocketCallbacks owner;

    public SocketErrorListener(SocketCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object[] it) {
        SocketCallbacks owner = this.owner;
        // An empty argument array or a null first argument throws inside this try, and the catch
        // discards it, so nothing is logged in those cases.
        try {
            owner.log("Error", it[0].toString());
        } catch (Exception e) {
        }
    }
}
