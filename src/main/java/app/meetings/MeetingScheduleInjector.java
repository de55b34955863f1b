package app.meetings;

import ui.meeting.schedule.MyScheduleMeetingBottomSheet;

/**
 * Injects the meeting detail sheet of my schedule; its base casts the fragment component to this.
 */
public interface MeetingScheduleInjector {
    void inject(MyScheduleMeetingBottomSheet fragment);
}
