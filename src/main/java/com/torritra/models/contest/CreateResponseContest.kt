/*
 * Holds a reply that Gson reads into a moderation state, a flag, an update time and a comment,
 * each left null when its key is absent.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey

data class CreateResponseContest(
    @JsonKey("is_moderated")
    val isModerated: String? = null,
    @JsonKey("event_last_updated_at")
    val eventLastUpdatedAt: Int? = null,
    @JsonKey("flag")
    val flag: Int? = null,
    @JsonKey("comment")
    val comment: Comment? = null
)
{
    override fun toString(): String {
        return "CreateResponseContest(isModerated=$isModerated, eventLastUpdatedAt=$eventLastUpdatedAt, flag=$flag, comment=$comment)"
    }

}
