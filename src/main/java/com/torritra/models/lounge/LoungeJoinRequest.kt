package com.torritra.models.lounge

import ta.JsonKey

/**
 * Body sent to take a given seat at a lounge table.
 */
data class LoungeJoinRequest(
    @JsonKey("sourceId")
    var sourceId: Int? = null,
    @JsonKey("loungeTableId")
    var loungeTableId: String? = null,
    @JsonKey("seatNumber")
    var seatNumber: Int? = null
)
