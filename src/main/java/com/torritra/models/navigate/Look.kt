/*
 * Carries one optional string read from the JSON key lookingFor.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName

data class Look(
    @SerializedName("lookingFor")
    val lookingFor: String? = null
)
