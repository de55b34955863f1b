/*
 * Gson-mapped counts for the ongoing, ended and upcoming tabs.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName

/**
 * A null count means its key was absent.
 */
data class NextTab(

	@field:SerializedName("ongoing")
	val ongoing: Int? = null,

	@field:SerializedName("ended")
	val ended: Int? = null,

	@field:SerializedName("upcoming")
	val upcoming: Int? = null
)
