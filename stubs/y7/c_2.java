/*
 * Stand-in for play-services' OnCompleteListener (com.google.android.gms.tasks) under the name the
 * app's build gave it: e(task) is onComplete.
 */
package y7;

public interface c_2 {

    /** onComplete(task). */
    void e(g_2<?> task);
}
