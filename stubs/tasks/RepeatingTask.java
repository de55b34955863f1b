/*
 * Stand-in for zxing-android-embedded's AutoFocusManager
 * (com.journeyapps.barcodescanner.camera.AutoFocusManager) under the name the app's build gave it:
 * running its focusing flag, reschedule() its autoFocusAgainLater(), Callback its autofocus
 * callback (this$0 the manager). The served manager keeps these private, so reschedule() hands
 * the flag on and calls autoFocusAgainLater() through reflection.
 */
package tasks;

import com.journeyapps.barcodescanner.camera.AutoFocusManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RepeatingTask {
    private final AutoFocusManager manager;
    public boolean running;

    public RepeatingTask(AutoFocusManager manager) {
        this.manager = manager;
    }

    /** autoFocusAgainLater(), with the manager's focusing flag set to running first. */
    public void reschedule() {
        try {
            Field focusing = AutoFocusManager.class.getDeclaredField("focusing");
            focusing.setAccessible(true);
            focusing.setBoolean(manager, running);
            Method autoFocusAgainLater = AutoFocusManager.class.getDeclaredMethod("autoFocusAgainLater");
            autoFocusAgainLater.setAccessible(true);
            autoFocusAgainLater.invoke(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The manager's autofocus callback. */
    public static final class Callback {
        public final RepeatingTask this$0;

        public Callback(RepeatingTask task) {
            this.this$0 = task;
        }
    }
}
