/*
 * Holds the string found under the JSON key "40", exposed as jsonMember40.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class NameLang(
    @field:JsonKey("40") val jsonMember40: String? = null
)
