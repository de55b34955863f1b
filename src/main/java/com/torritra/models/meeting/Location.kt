/*
 * Serializable pair of nullable strings read from JSON keys "_id" and "loc", nested in
 * ListSchedule.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Location(
    @SerializedName("_id")
    val _id: String? = null,
    @SerializedName("loc")
    val loc: String? = null
): Serializable
