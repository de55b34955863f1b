/*
 * Gson decodes one speaker category record from JSON; every property is a nullable string
 * defaulting to null, so orderIndex needs parsing before numeric sorting and absent keys come
 * through as null.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class SpeakerCategory(
        @JsonKey("eventSectionId") val eventSectionId: String? = null,
        @JsonKey("eventSubsectionId") val eventSubsectionId: String? = null,
        @JsonKey("exhibitorCategoryName") val exhibitorCategoryName: String? = null,
        @JsonKey("orderIndex") val orderIndex: String? = null,
        @JsonKey("speakerCategoryId") val speakerCategoryId: String? = null,
        @JsonKey("speakerCategoryName") val speakerCategoryName: String? = null
): Serializable
