package app.lounge;

/**
 * Posted task for RoomsFragment: mode 0 re-enables the action button, any other mode reloads the
 * room list.
 */
public final class ViewRunnable implements Runnable {
    public final int mode;
    public final RoomsFragment fragment;

    public ViewRunnable(RoomsFragment roomsFragment, int mode) {
        this.mode = mode;
        this.fragment = roomsFragment;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        if (currentMode == 0) {
            RoomsFragment roomsFragment = this.fragment;
            int marker = RoomsFragment.INIT_MARKER;
            h1.b_2.h(roomsFragment, "this$0");
            // Both enabled and clickable are restored so the button accepts taps again.
            roomsFragment.getBinding().actionLayout.actionButton.setEnabled(true);
            roomsFragment.getBinding().actionLayout.actionButton.setClickable(true);
            return;
        }
        RoomsFragment roomsFragment2 = this.fragment;
        int marker2 = RoomsFragment.INIT_MARKER;
        h1.b_2.h(roomsFragment2, "this$0");
        // Live rooms are loaded only when the fragment was opened from HappeningNowFragment2; any
        // other or null origin loads upcoming rooms.
        if (h1.b_2.c(roomsFragment2.cameFrom, HappeningNowFragment2.class.getSimpleName())) {
            roomsFragment2.fetchLiveRooms();
        } else {
            roomsFragment2.fetchUpcomingRooms();
        }
    }
}
