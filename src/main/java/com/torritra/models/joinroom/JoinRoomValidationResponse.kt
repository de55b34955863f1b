package com.torritra.models.joinroom

import json.JsonKey

/**
 * Holds only the code string from the reply; it is null when the payload has no code key.
 */
data class JoinRoomValidationResponse (
    @JsonKey("code")
    val code: String? = null
)
