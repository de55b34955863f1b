package app.schedule.ui;

/**
 * Injection entry point that MySessionFragment is handed to.
 */
public interface ScheduleInjector {
    void injectMySession(MySessionFragment fragment);
}
