/*
 * Gson maps one image entry from JSON, binding each property to its key through the JsonKey alias.
 */
package com.torritra.models.dorteRex

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Serializable; title and id default to null, and the other text fields default to empty strings.
 */
data class ProductImagesModel(
    @JsonKey("img_file_name") var img_file_name: String? = "",

    @JsonKey("title") var title: String? = null,

    @JsonKey("id") var id: Int? = null,

    @JsonKey("link") var link: String? = "",

    @JsonKey("button_label") var button_label: String? = "",

    @JsonKey ("description") var description :String? = ""

    ): Serializable
