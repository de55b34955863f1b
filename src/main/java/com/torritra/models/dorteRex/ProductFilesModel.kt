/*
 * Maps one product file entry to and from JSON through Gson, including snake_case keys such as
 * real_filename and type_id.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * typeId through type are val, so they are fixed once built; format and isInBriefcase default to
 * "", and progress defaults to 0.
 */
data class ProductFilesModel(
        @field:JsonKey("filename")
        var filename: String? = null,

        @field:JsonKey("format")
        var format: String? = "",

        @field:JsonKey("real_filename")
        var real_filename: String? = null,

        @field:JsonKey("type_id") val typeId: String? = null,
        @field:JsonKey("briefcase_type") val briefcaseType: String? = null,
        @field:JsonKey("isHidden") val isHidden: String? = null,
        @field:JsonKey("isActive") val isActive: String? = null,
        @field:JsonKey("type") val type: String? = null,

        @field:JsonKey("isInBriefcase")
        var isInBriefcase: String? = "",

        @field:JsonKey("progress")
        var progress: Int? = 0,

        @field:JsonKey("type_name") var typeName: String? = null
)
