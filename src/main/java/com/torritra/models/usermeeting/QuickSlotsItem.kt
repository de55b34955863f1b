/*
 * Gson model for one quick-slot entry: string duration, start and end values plus an integer slot
 * count, each null when missing.
 */
package com.torritra.models.usermeeting

import com.google.gson.annotations.SerializedName

/**
 * Only isViewMoreSlotItem is a mutable var, false unless set.
 */
data class QuickSlotsItem(
    @SerializedName("slotDuration")
    val slotDuration: String? = null,
    @SerializedName("mettingStartTime")
    val mettingStartTime: String? = null,
    @SerializedName("meetingStartTimeMilli")
    val meetingStartTimeMilli: String? = null,
    @SerializedName("numberOfSlots")
    val numberOfSlots: Int? = null,
    @SerializedName("meetingEndTime")
    val meetingEndTime: String? = null,
    @SerializedName("meetingEndTimeMilli")
    val meetingEndTimeMilli: String? = null,
    var isViewMoreSlotItem: Boolean = false
)
