/*
 * Wraps the JSON urlLists array, which stays null when the key is absent.
 */
package com.torritra.models.image

import com.google.gson.annotations.SerializedName

data class SignedUrlResponse(

    // @formatter:off
    @field:SerializedName("urlLists")               val urlLists: List<UrlListsItem>? = null
    // @formatter:on

)
