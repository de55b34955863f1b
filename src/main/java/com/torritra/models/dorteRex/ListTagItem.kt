/*
 * Describes a tag by name, type and id, tied to an event and organiser, as a Gson model.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Every id here is a String, unlike the Int event and organiser ids in ListItem.
 */
data class ListTagItem(

    @JsonKey("eventId") val eventId: String? = null,
    @JsonKey("organiserId") val organiserId: String? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("id") val id: String? = null,
    @JsonKey("type") val type: String? = null

) : Serializable
