package ui.meeting.schedule;

/**
 * Injects the meeting detail sheet of my schedule; its base casts the fragment component to this.
 */
public interface MyScheduleMeetingInjector {
    void inject(MyScheduleMeetingBottomSheet fragment);
}
