/*
 * One file-type entry with name and id strings plus a nullable Boolean value.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName as JsonKey

data class FileTypesItem(

	@JsonKey("name")
	val name: String? = null,

	@JsonKey("id")
	val id: String? = null,

	@JsonKey("value")
	val value: Boolean? = null
)
