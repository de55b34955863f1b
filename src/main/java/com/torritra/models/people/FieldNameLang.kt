/*
 * Holds field-name strings from JSON keys "40" and "34", each nullable.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class FieldNameLang(

	@JsonKey("40")
	val jsonMember40: String? = null,

	@JsonKey("34")
	val jsonMember34: String? = null
)
