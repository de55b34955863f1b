/*
 * Single-method callback that hands its implementer a RoomsFragment.
 */
package app.lounge;

public interface SessionSelectListener {
    void onSessionSelected(RoomsFragment roomsFragment);
}
