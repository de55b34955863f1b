package app.session;

import emitter.SocketEmitter;

import reporting.ErrorReporter;

/**
 * Listener for the socket error event; the first argument is forwarded to the reporter as text.
 */
public final class SocketErrorListener implements SocketEmitter.Listener {
    public final ErrorReporter owner;

    public SocketErrorListener(ErrorReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object[] it) {
        ErrorReporter owner = this.owner;
        try {
            // A null or empty argument array throws here and is swallowed, so no error is reported
            // for it.
            owner.reportError("Error", it[0].toString());
        } catch (Exception e) {
        }
    }
}
