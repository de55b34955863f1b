/*
 * Stand-in for play-services' Task (com.google.android.gms.tasks) under the name the app's build
 * gave it, handing on to a real Task: b(listener) is addOnCompleteListener, m() isSuccessful,
 * i() getResult and h() getException.
 */
package y7;

import com.google.android.gms.tasks.Task;

public final class g_2<TResult> {

    private final Task<TResult> task;

    public g_2(Task<TResult> task) {
        this.task = task;
    }

    /** addOnCompleteListener(listener): the listener runs on the main thread once the task is done. */
    public g_2<TResult> b(c_2 listener) {
        task.addOnCompleteListener(done -> listener.e(this));
        return this;
    }

    /** isSuccessful(). */
    public boolean m() {
        return task.isSuccessful();
    }

    /** getResult(). */
    public TResult i() {
        return task.getResult();
    }

    /** getException(). */
    public Exception h() {
        return task.getException();
    }
}
