package app.schedule.ui;

/**
 * Loads the my-schedule sessions tab's next page. The MySessionFragment case (kind 13) of
 * app/sheets/DeferredAction.
 */
public final class MySessionLoadMoreTask implements Runnable {
    public final MySessionFragment target;

    public MySessionLoadMoreTask(MySessionFragment target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.loadSessions();
    }
}
