package app.lounge;

/**
 * Run shortly after the agenda's three filter lists are requested: the filter icon, disabled
 * while they load, takes taps again. The AgendaSessionFragment case (kind 4) of app/lounge/ViewTask.
 */
public final class AgendaFilterEnableTask implements Runnable {
    public final AgendaSessionFragment target;

    public AgendaFilterEnableTask(AgendaSessionFragment target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.getBinding().logoImage.setEnabled(true);
        target.getBinding().logoImage.setClickable(true);
    }
}
