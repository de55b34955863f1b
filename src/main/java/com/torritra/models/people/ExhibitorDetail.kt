/*
 * Describes an exhibitor profile; each property maps a same-named JSON key and stays null when
 * missing, so callers must null-check.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class ExhibitorDetail(

        @JsonKey("id")
        val id: String? = null,

        @JsonKey("name")
        val name: String? = null,

        @JsonKey("profileImg")
        val profileImg: String? = null,

        @JsonKey("description")
        val description: String? = null,

        @JsonKey("websiteUrl")
        val websiteUrl: String? = null
)
