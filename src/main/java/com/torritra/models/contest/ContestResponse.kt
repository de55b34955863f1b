/*
 * Holds one page of contest items read by Gson, with the page count and next tab; a missing key
 * leaves its field null.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey

data class ContestResponse(

    @JsonKey("nextTab")
    val nextTab: NextTab? = null,
    @JsonKey("totalPages")
    val totalPages: Int? = null,
    @JsonKey("list")
    val list: List<ContestListItem>? = null
) {
    override fun toString(): String {
        return "ContestResponse(nextTab=$nextTab, totalPages=$totalPages, list=$list)"
    }
}
