/*
 * Holds one nullable code string that Gson parses from the code key.
 */
package com.torritra.models.joinroom

import com.google.gson.annotations.SerializedName as JsonKey

data class JoinRoomValidationResponse (
    @JsonKey("code")
    val code: String? = null
)
