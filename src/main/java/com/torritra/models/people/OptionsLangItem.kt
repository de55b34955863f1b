/*
 * Gson model for one option: its id, name and a nested NameLang object.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class OptionsLangItem(
    @field:JsonKey("name") val name: String? = null,
    @field:JsonKey("nameLang") val nameLang: NameLang? = null,
    @field:JsonKey("id") val id: String? = null
)
