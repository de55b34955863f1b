package com.torritra.models.feeds

import ta.b_2

/**
 * isSelected has no serialized key and defaults to false, holding local selection state only.
 */
data class TemplateVo(

	@field:b_2("name")
	val name: String? = null,

	@field:b_2("_id")
	val id: String? = null,

	@field:b_2("position")
	val position: Int? = null,

	var isSelected: Boolean = false
)
