/*
 * Holds the JSON reply to deleting a Q&A question.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class DeleteQnAQuestionResponse(
    @JsonKey("deleted") val deleted: Boolean? = null
)
