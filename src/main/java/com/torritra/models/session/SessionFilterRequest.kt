package com.torritra.models.session

import ta.b_2

/**
 * Request for one filter list of the agenda (the tags of one type, e.g. tracks), narrowed by a
 * search text. Both fields are set after construction.
 */
data class SessionFilterRequest(
    @b_2("search")
    var search: String? = null,
    @b_2("type")
    var type: String? = null
)
