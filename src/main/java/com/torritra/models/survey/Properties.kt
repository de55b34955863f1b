/*
 * Holds a question's settings, filled by Gson from snake_case JSON keys; every field is nullable
 * and stays null when its key is absent.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fields is_number, includeOtherOption and includeBlank are Int, not Boolean.
 */
data class Properties(
    @SerializedName("max_file_size") val maxFileSize: String? = null,
    @SerializedName("allowed_max_file_size") val allowedMaxFileSize: String? = null,
    @SerializedName("file_types") val fileTypes: List<FileType>? = null,
    @SerializedName("length") val length: Length? = null,
    @SerializedName("is_number") val is_number: Int? = null,
    @SerializedName("include_other_option") val includeOtherOption: Int? = null,
    @SerializedName("include_blank") val includeBlank: Int? = null
) : Serializable
