/*
 * Gson model of one file type: a name, a String id and a nullable Boolean value.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as JsonKey

data class FileTypesItem (
    @JsonKey("name") val name: String?= null,
    @JsonKey("id") val id: String? = null,
    @JsonKey("value") val value: Boolean? = null
)
