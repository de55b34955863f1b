package com.torritra.models.feeds

import java.io.Serializable
import ta.b_2

/**
 * Serializable poll option. isActive arrives as a String, not a Boolean. isVote defaults to false
 * but stays nullable. voters and otherOptions may hold null entries.
 */
data class OptionItem(

	@field:b_2("hits")
	val hits: Int? = null,

	@field:b_2("createdAt")
	val createdAt: String? = null,

	@field:b_2("localCreatedAt")
	val localCreatedAt: Long? = null,

	@field:b_2("voters")
	val voters: List<String?>? = null,

	@field:b_2("feedId")
	val feedId: String? = null,

	@field:b_2("__v")
	val V: Int? = null,

	@field:b_2("_id")
	val id: String? = null,

	@field:b_2("category")
	val category: String? = null,

	@field:b_2("isActive")
	val isActive: String? = null,

	@field:b_2("title")
	val title: String? = null,

	@field:b_2("otherOptions")
	val otherOptions: List<String?>? = null,

	@field:b_2("isVote")
	val isVote:Boolean? = false


) : Serializable
