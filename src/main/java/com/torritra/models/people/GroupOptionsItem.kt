/*
 * One group option describing a field; isRequired and isDisabledField are Strings, not Booleans,
 * so callers must compare text, and any property may be null.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class GroupOptionsItem(

        @JsonKey("isRequired")
        val isRequired: String? = null,

        @JsonKey("fieldName")
        val fieldName: String? = null,

        @JsonKey("isDisabledField")
        val isDisabledField: String? = null,

        @JsonKey("id")
        val id: String? = null,

        @JsonKey("fieldType")
        val fieldType: String? = null
)
