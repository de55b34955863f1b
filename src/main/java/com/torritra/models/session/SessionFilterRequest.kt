package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * Request for one filter list of the agenda (the tags of one type, e.g. tracks), narrowed by a
 * search text. Both fields are set after construction.
 */
data class SessionFilterRequest(
    @SerializedName("search")
    var search: String? = null,
    @SerializedName("type")
    var type: String? = null
)
