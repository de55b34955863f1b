package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

/**
 * The e-mail channel's notification settings inside WebSettings (key "EMAIL"), as the
 * notification settings tab reads them.
 */
class EMAIL(
    @SerializedName("isDisabled") val isDisabled: Boolean? = null,
    @SerializedName("newProfileView") val newProfileView: Boolean? = null,
    @SerializedName("newChat") val newChat: Boolean? = null,
    @SerializedName("newMeeting") val newMeeting: Boolean? = null
)
