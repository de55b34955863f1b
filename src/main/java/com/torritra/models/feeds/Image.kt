/*
 * Gson maps an image's JSON object into these fields.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Width and height arrive as strings, and the key "orignal" must match the JSON spelling exactly.
 */
data class Image(
    @JsonKey("thumb")
    val thumb: String? = null,
    @JsonKey("width")
    val width: String? = null,
    @JsonKey("orignal")
    val orignal: String? = null,
    @JsonKey("height")
    val height: String? = null
) : Serializable
