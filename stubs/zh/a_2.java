/** Stand-in for socket.io-client's EventThread (io.socket.thread.EventThread) under the shrunk name the app's build gave it. */
package zh;

import io.socket.thread.EventThread;

public final class a_2 {
    private a_2() {
    }

    /** exec(Runnable): runs the task on the socket's event thread. */
    public static void a(Runnable task) {
        EventThread.exec(task);
    }
}
