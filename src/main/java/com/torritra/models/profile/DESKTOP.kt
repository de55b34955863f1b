package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

/**
 * The desktop channel's notification settings inside WebSettings (key "DESKTOP"), as the
 * notification settings tab reads them.
 */
class DESKTOP(
    @SerializedName("pushFromOrganiser") val pushFromOrganiser: Boolean? = null,
    @SerializedName("newPostActivity") val newPostActivity: Boolean? = null,
    @SerializedName("isDisabled") val isDisabled: Boolean? = null,
    @SerializedName("newProfileView") val newProfileView: Boolean? = null,
    @SerializedName("newChat") val newChat: Boolean? = null,
    @SerializedName("newPost") val newPost: Boolean? = null,
    @SerializedName("newPoll") val newPoll: Boolean? = null,
    @SerializedName("newMeeting") val newMeeting: Boolean? = null,
    @SerializedName("scheduleReminder") val scheduleReminder: Boolean? = null
)
