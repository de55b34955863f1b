/*
 * Gson model for a file type option: a numeric id, a name and a boolean value, each nullable.
 */
package com.torritra.models.survey

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class FileType(
    @JsonKey("id") val id: Int? = null,
    @JsonKey("name") val name: String? = null,
    @JsonKey("value") val value: Boolean? = null
):Serializable
