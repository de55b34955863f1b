package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

/**
 * The engagement switches of a booth that its owner saves: each flag is 1 for on and 0 for off.
 */
data class ExhibitorEngagementSaveRequest(
    @SerializedName("exhibitorId")
    var exhibitorId: Int = 0,
    @SerializedName("liveChat")
    var liveChat: Int = 0,
    @SerializedName("qna")
    var qna: Int = 0,
    @SerializedName("qnaModeration")
    var qnaModeration: Int = 0,
    @SerializedName("livePolls")
    var livePolls: Int = 0,
    @SerializedName("qnaAnonymous")
    var qnaAnonymous: Int = 0
)
