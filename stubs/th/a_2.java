/** Stand-in for socket.io-client's Emitter (io.socket.emitter.Emitter) under the shrunk name the app's build gave it; only its Listener, a_3, is used. */
package th;

import io.socket.emitter.Emitter;

public final class a_2 {
    private a_2() {
    }

    /** Emitter.Listener: the app's listeners implement it, and the real socket calls them. */
    public interface a_3 extends Emitter.Listener {
    }
}
