package com.torritra.models.dorteRex

import serialization.JsonKey

/**
 * deleted stays null when the response omits the key.
 */
data class DeleteQnAQuestionResponse(
    @JsonKey("deleted") val deleted: Boolean? = null
)
