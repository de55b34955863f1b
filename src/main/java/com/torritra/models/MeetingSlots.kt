package com.torritra.models

/**
 * One time slot of the schedule-meeting sheet: its range, whether a meeting already takes it
 * (and that meeting's range), the text shown, and whether it is picked at first. Missing from the
 * first commit; written from its callers (DateSlotsListener, ScheduleMeetingSheet).
 */
data class MeetingSlots(
    var isBusySlot: Boolean,
    var startSlotMilli: Long,
    var endSlotMilli: Long,
    var busySlotStartMilli: Long,
    var busySlotEndMilli: Long,
    var slotTimeToDisplay: String
) {
    var isSelectedByDefault: Boolean = false
}
