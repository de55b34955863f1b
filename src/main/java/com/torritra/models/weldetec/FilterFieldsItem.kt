package com.torritra.models.weldetec

import ta.b_2

/**
 * Every field is nullable with a null default, so a payload missing any key still maps; the "Id"
 * key is capitalised here, unlike the others.
 */
data class FilterFieldsItem(

	@field:b_2("fieldName")
	val fieldName: String? = null,

	@field:b_2("Id")
	val id: String? = null,

	@field:b_2("defaultFieldName")
	val defaultFieldName: String? = null
)
