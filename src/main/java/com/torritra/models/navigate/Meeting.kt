/*
 * Maps a JSON record of numeric ids and integer flags onto nullable fields that Gson fills, each
 * left null when its key is absent.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName

/**
 * Both member group ids are typed Any, so Gson keeps the JSON value's own type, such as Double for
 * a number.
 */
data class Meeting(
    @SerializedName("eventId")
    val eventId: Int? = null,
    @SerializedName("receiverCommunityUserTypeId")
    val receiverCommunityUserTypeId: Int? = null,
    @SerializedName("isMessaging")
    val isMessaging: Int? = null,
    @SerializedName("senderMemberGroupId")
    val senderMemberGroupId: Any? = null,
    @SerializedName("isMeeting")
    val isMeeting: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("isViewProfile")
    val isViewProfile: Int? = null,
    @SerializedName("senderCommunityUserTypeId")
    val senderCommunityUserTypeId: Int? = null,
    @SerializedName("receiverMemberGroupId")
    val receiverMemberGroupId: Any? = null,
    @SerializedName("isEnable")
    val isEnable: Int? = null
)
