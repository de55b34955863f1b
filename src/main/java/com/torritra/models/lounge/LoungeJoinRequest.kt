/*
 * Three nullable fields, serialized under matching JSON keys, identify the source, lounge table
 * and seat for a join request.
 */
package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName as JsonKey

data class LoungeJoinRequest(
    @JsonKey("sourceId")
    var sourceId: Int? = null,
    @JsonKey("loungeTableId")
    var loungeTableId: String? = null,
    @JsonKey("seatNumber")
    var seatNumber: Int? = null
)
