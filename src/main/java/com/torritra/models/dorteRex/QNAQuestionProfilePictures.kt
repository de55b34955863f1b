/*
 * Gson maps a thumb and orignal pair; both are mutable and default to empty strings rather than
 * null.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class QNAQuestionProfilePictures(
    @JsonKey("thumb") var thumb: String? = "",
    @JsonKey("orignal") var orignal: String? = ""
)
