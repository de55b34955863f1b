/*
 * Wraps a Gson-parsed page of likes: the total count, the total pages and the LikedByItem entries,
 * each nullable.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class LikesResponse(

	@field:SerializedName("total")
	val total: Int? = null,

	@field:SerializedName("totalPages")
	val totalPages: Int? = null,

	@field:SerializedName("likesList")
	val likesList: ArrayList<LikedByItem>? = null
)
