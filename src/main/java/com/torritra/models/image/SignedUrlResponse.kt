package com.torritra.models.image

import ta.b_2

/**
 * A missing or absent list is null, not empty, so callers must handle both.
 */
data class SignedUrlResponse(

    // @formatter:off
    @field:b_2("urlLists")               val urlLists: List<UrlListsItem>? = null
    // @formatter:on

)
