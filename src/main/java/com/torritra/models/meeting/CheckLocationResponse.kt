/*
 * Gson-mapped reply with two nullable location flags, both null when the JSON omits them.
 */
package com.torritra.models.meeting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckLocationResponse(
    @SerializedName("isLocAvailable")
    val isLocAvailable: Boolean? = null,
    @SerializedName("isMeetAllowWithoutLoc")
    val isMeetAllowWithoutLoc: Boolean? = null
): Serializable
