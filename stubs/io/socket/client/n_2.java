/** Stand-in for the task of socket.io-client's Socket.close() (io.socket.client.Socket) under the shrunk name the app's build gave it; it hands on to the real close(). */
package io.socket.client;

public final class n_2 implements Runnable {
    private final Socket socket;

    public n_2(Socket socket) {
        this.socket = socket;
    }

    /** Closes the socket: the server is told, the connection ends and no reconnection follows. */
    @Override
    public void run() {
        socket.close();
    }
}
