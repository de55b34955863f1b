/*
 * Gson maps one video entry from JSON through JsonKey; every field is nullable and defaults to
 * null.
 */
package com.torritra.models.dorteRex

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

data class ProductVideoModel(
    @JsonKey("caption") var caption: String? = null,

    @JsonKey("link") var link: String? = null,
    @JsonKey("youtube_link") var youtube_link: String? = null,
    @JsonKey("type") var type: String? = null,
    @JsonKey("thumb") var thumb: String? = null
): Serializable
