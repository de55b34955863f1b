/*
 * Describes one option parsed by Gson: its hits, voters, creation times and owning feed id. It is
 * Serializable so it can be passed whole.
 */
package com.torritra.models.feeds

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * isVote defaults to false but stays nullable, so a JSON null still leaves it null; isActive is
 * held as a string.
 */
data class OptionItem(

	@field:SerializedName("hits")
	val hits: Int? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("localCreatedAt")
	val localCreatedAt: Long? = null,

	@field:SerializedName("voters")
	val voters: List<String?>? = null,

	@field:SerializedName("feedId")
	val feedId: String? = null,

	@field:SerializedName("__v")
	val V: Int? = null,

	@field:SerializedName("_id")
	val id: String? = null,

	@field:SerializedName("category")
	val category: String? = null,

	@field:SerializedName("isActive")
	val isActive: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("otherOptions")
	val otherOptions: List<String?>? = null,

	@field:SerializedName("isVote")
	val isVote:Boolean? = false


) : Serializable
