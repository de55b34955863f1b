/*
 * Single-method callback that hands its implementer a HappeningNowFragment.
 */
package app.lounge;

public interface EventSelectListener {
    void onEventSelected(HappeningNowFragment happeningNowFragment);
}
