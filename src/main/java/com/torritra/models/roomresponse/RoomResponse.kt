/*
 * Reads a room reply holding a rooms list, a single room and totalPages, each null when absent.
 */
package com.torritra.models.roomresponse

import com.google.gson.annotations.SerializedName

/**
 * id has no annotation, so Gson matches it by its own name.
 */
data class RoomResponse(

    var id: Int? = null,

    @SerializedName("rooms")
    val rooms: List<RoomsItem>? = null,

    @SerializedName("room")
    val room: RoomsItem? = null,

    @SerializedName("totalPages")
    val totalPages: String? = null
)
