package com.torritra.models.image

import ta.b_2

/**
 * Each entry pairs a file name with its upload URL; width and height may be null.
 */
data class UrlListsItem(

    // @formatter:off
    @field:b_2("fileName")               val fileName: String? = null,
    @field:b_2("uploadURL")              val uploadURL: String? = null,
    @field:b_2("width")                  val width: Int? = null,
    @field:b_2("height")                 val height: Int? = null
    // @formatter:on

)
