package com.torritra.models.feeds

import ta.b_2
import java.util.ArrayList

/**
 * Paged likes list; all three fields are nullable, so callers must handle a missing page.
 */
data class LikesResponse(

	@field:b_2("total")
	val total: Int? = null,

	@field:b_2("totalPages")
	val totalPages: Int? = null,

	@field:b_2("likesList")
	val likesList: ArrayList<LikedByItem>? = null
)
