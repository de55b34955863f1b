package app.sheets;

/**
 * Callback that receives the attendee list fragment once it is selected.
 */
public interface ItemSelectionListener {
    void onSelected(AttendeeListFragment attendeeListFragment);
}
