/*
 * Gson model for one file entry in a multi-file item; every field is nullable and defaults to
 * null.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only isInBriefcase is mutable, so it can change after parsing.
 */
data class MultipleFileItemDetail(
    @JsonKey("filename")
    val filename: String? = null,

    @JsonKey("real_filename")
    val realFilename: String? = null,

    @JsonKey("isInBriefcase")
    var isInBriefcase: String? = null,

    @JsonKey("format")
    val format: String? = null
)
