/**
 * Stand-in for socket.io-client's IO and IO.Options (io.socket.client.IO) under the names the
 * app's shrunk build gave them: b_2 and b_2.a_2. The options are the real IO.Options; the shrunk
 * field names are properties that read and write its fields, so the options the app fills go to
 * IO.socket(url, options) as they are.
 */
package io.socket.client

/** IO */
class b_2 private constructor() {

    /** IO.Options */
    class a_2 : IO.Options() {

        /** timeout: milliseconds to wait for the connection. */
        var q: Long
            get() = timeout
            set(value) {
                timeout = value
            }

        /** reconnection: reconnect after a lost connection. */
        var r: Boolean
            get() = reconnection
            set(value) {
                reconnection = value
            }

        /** forceNew: a new connection rather than a shared one. */
        var o: Boolean
            get() = forceNew
            set(value) {
                forceNew = value
            }

        /** transports: the transports to try, in order. */
        var l: Array<String>?
            get() = transports
            set(value) {
                transports = value
            }

        /** auth: the values the server reads when the socket connects. */
        var p: Map<String, String>?
            get() = auth
            set(value) {
                auth = value
            }
    }
}
