/*
 * Runs one of two actions on a RoomsFragment, chosen by mode: 0 re-enables the search bar's avatar
 * image, and any other value refetches rooms.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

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
            Intrinsics.checkNotNullParameter(roomsFragment, "this$0");
            roomsFragment.getGetBinding().searchBar.avatarImage.setEnabled(true);
            roomsFragment.getGetBinding().searchBar.avatarImage.setClickable(true);
            return;
        }
        RoomsFragment roomsFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(roomsFragment2, "this$0");
        // areEqual is null-safe, so a null cameFrom leads to fetchUpcomingRooms; only a cameFrom
        // equal to HappeningNowFragment2's simple name fetches live rooms.
        if (Intrinsics.areEqual(roomsFragment2.getCameFrom(), HappeningNowFragment2.class.getSimpleName())) {
            roomsFragment2.fetchLiveRooms();
        } else {
            roomsFragment2.fetchUpcomingRooms();
        }
    }
}
