package app.schedule.ui;

/**
 * Injection entry point that MySessionFragment is handed to.
 */
public interface MySessionInjector {
    void injectMySession(MySessionFragment fragment);
}
