/*
 * Single shared Runnable instance whose run method does nothing at all.
 */
package app.sheets;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
