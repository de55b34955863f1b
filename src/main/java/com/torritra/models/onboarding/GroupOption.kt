/*
 * Gson model of one group field option; isRequired and isDisabledField arrive as Strings, not
 * Booleans, while fieldType is an Int.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as JsonKey

data class GroupOption (
    @JsonKey("isRequired") val isRequired: String? = null,
    @JsonKey("fieldName") val fieldName: String? = null,
    @JsonKey("isDisabledField") val isDisabledField: String? = null,
    @JsonKey("id") val id: String? = null,
    @JsonKey("fieldType") val fieldType: Int? = null
)
