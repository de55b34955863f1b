/*
 * Gson maps one filter field's JSON onto three nullable strings, each null when its key is absent.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

/**
 * The id is read from the capitalised key "Id", so a lowercase "id" in the JSON would leave it
 * null.
 */
data class FilterFieldsItem(

	@field:SerializedName("fieldName")
	val fieldName: String? = null,

	@field:SerializedName("Id")
	val id: String? = null,

	@field:SerializedName("defaultFieldName")
	val defaultFieldName: String? = null
)
