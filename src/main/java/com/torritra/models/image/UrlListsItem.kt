/*
 * One urlLists entry: a file name paired with its upload URL and integer width and height.
 */
package com.torritra.models.image

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must check before use.
 */
data class UrlListsItem(

    // @formatter:off
    @field:SerializedName("fileName")               val fileName: String? = null,
    @field:SerializedName("uploadURL")              val uploadURL: String? = null,
    @field:SerializedName("width")                  val width: Int? = null,
    @field:SerializedName("height")                 val height: Int? = null
    // @formatter:on

)
