/*
 * Holds one label string from JSON key "40", null when absent.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class ButtonLabelLang(

        @JsonKey("40")
        val jsonMember40: String? = null
)
