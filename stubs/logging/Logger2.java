/*
 * Stand-in for Firebase Performance Monitoring's AndroidLogger, as the app's network wrappers
 * (app.perf.net) read it: getInstance(), whether it is enabled, and the log it writes to.
 * Performance Monitoring is not a served package here; the wrappers log with android.util.Log.
 */
package logging;

public final class Logger2 {

    private static final Logger2 INSTANCE = new Logger2();

    /** Whether debug logging is on. */
    public boolean enabled;

    /** The log the messages go to. */
    public final Object androidLogger = new Object();

    public static Logger2 getInstance() {
        return INSTANCE;
    }
}
