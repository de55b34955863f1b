package com.torritra.models

/**
 * One day of the schedule-meeting sheet's date list (and one slot start of a day's slot list):
 * whether it is picked, and its open-slot range. Missing from the first commit; written from its
 * callers (ScheduleMeetingSheet, MeetingDatesAdapter, DateSlotsListener).
 */
data class MeetingDates(
    var isSelected: Boolean,
    val meetingOpenSlotsDate: MeetingOpenSlotsDate?
)
