package com.torritra.models

import java.util.Date

/**
 * A day (or slot start) [date] with the open meeting range on it, from [openSlotStartMilli] to
 * [openSlotEndMilli] (DateSlotsListener caps the end at the meeting window's end). Missing from
 * the first commit; written from its callers.
 */
data class MeetingOpenSlotsDate(
    val openSlotStartMilli: Long,
    var openSlotEndMilli: Long,
    val date: Date
)
