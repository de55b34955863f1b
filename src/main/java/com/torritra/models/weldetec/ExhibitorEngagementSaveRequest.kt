package com.torritra.models.weldetec

import ta.b_2

/**
 * The engagement switches of a booth that its owner saves: each flag is 1 for on and 0 for off.
 */
data class ExhibitorEngagementSaveRequest(
    @b_2("exhibitorId")
    var exhibitorId: Int = 0,
    @b_2("liveChat")
    var liveChat: Int = 0,
    @b_2("qna")
    var qna: Int = 0,
    @b_2("qnaModeration")
    var qnaModeration: Int = 0,
    @b_2("livePolls")
    var livePolls: Int = 0,
    @b_2("qnaAnonymous")
    var qnaAnonymous: Int = 0
)
