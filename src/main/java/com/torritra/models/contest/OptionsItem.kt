/*
 * Gson-mapped answer option for a quiz question, plus local selection state.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

/**
 * isCorrectAnswer and isChecked arrive as strings; isSelected has no annotation, so Gson maps it
 * by field name, and as a var it can be toggled after parsing.
 */
data class OptionsItem(

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("position")
	val position: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("isCorrectAnswer")
	val isCorrectAnswer: String? = null,

	@field:SerializedName("isChecked")
	val isChecked: String? = null,

	var isSelected: Boolean = false,
)
