/*
 * Gson decodes a record carrying four of the keys SpeakerCategory also has; all values are
 * nullable strings that default to null when the JSON omits them.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class SpeakerCategoryItem(
        @JsonKey("eventSectionId") val eventSectionId: String? = null,
        @JsonKey("exhibitorCategoryName") val exhibitorCategoryName: String? = null,
        @JsonKey("speakerCategoryId") val speakerCategoryId: String? = null,
        @JsonKey("eventSubsectionId") val eventSubsectionId: String? = null
): Serializable
