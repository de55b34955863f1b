/*
 * Holds entry counts, a page count and a page of items read by Gson; absent keys leave fields
 * null.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey

data class EntryContestResponse(
    @JsonKey("entries")
    val entries: Int? = null,
    @JsonKey("myEntries")
    val myEntries: Int? = null,
    @JsonKey("totalPages")
    val totalPages: Int? = null,
    @JsonKey("feeds")
    val list: List<ResponseContestItem>? = null
) {
    override fun toString(): String {
        return "EntryContestResponse(entries=$entries, myEntries=$myEntries, totalPages=$totalPages, list=$list)"

    }
}
