/*
 * A template read from JSON, with the "_id" key going into id; isSelected is the only mutable
 * field and has no JSON annotation.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class TemplateVo(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("position")
	val position: Int? = null,

	var isSelected: Boolean = false
)
