/*
 * Holds a field-type name string from JSON key "40", nullable.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class FieldTypeNameLang(

        @JsonKey("40")
        val jsonMember40: String? = null
)
