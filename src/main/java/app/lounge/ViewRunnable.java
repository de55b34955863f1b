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
            h1.b_2.h(roomsFragment, "this$0");
            // Both enabled and clickable are restored so the button accepts taps again.
            roomsFragment.getGetBinding().searchBar.avatarImage.setEnabled(true);
            roomsFragment.getGetBinding().searchBar.avatarImage.setClickable(true);
            return;
        }
        RoomsFragment roomsFragment2 = this.fragment;
        h1.b_2.h(roomsFragment2, "this$0");
        // Live rooms are loaded only when the fragment was opened from HappeningNowFragment2; any
        // other or null origin loads upcoming rooms.
        if (h1.b_2.c(roomsFragment2.getCameFrom(), HappeningNowFragment2.class.getSimpleName())) {
            roomsFragment2.fetchLiveRooms();
        } else {
            roomsFragment2.fetchUpcomingRooms();
        }
    }
}
