package com.torritra.models.survey

import ta.b_2
import java.io.Serializable

/**
 * Flags such as is_number and includeBlank are Int rather than Boolean, and null means absent.
 * FileType and Length must stay Serializable, or writing this object throws.
 */
data class Properties(
    @b_2("max_file_size") val maxFileSize: String? = null,
    @b_2("allowed_max_file_size") val allowedMaxFileSize: String? = null,
    @b_2("file_types") val fileTypes: List<FileType>? = null,
    @b_2("length") val length: Length? = null,
    @b_2("is_number") val is_number: Int? = null,
    @b_2("include_other_option") val includeOtherOption: Int? = null,
    @b_2("include_blank") val includeBlank: Int? = null
) : Serializable
