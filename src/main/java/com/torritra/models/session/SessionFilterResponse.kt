package com.torritra.models.session

import com.google.gson.annotations.SerializedName

/**
 * The session tag filters: their total and the tags; stored as one row of the SessionFilter table.
 */
data class SessionFilterResponse(
	val id: Int? = null,

	@SerializedName("total")
	val total: Int? = null,

	@SerializedName("tags")
	val tags: List<TagsItem>? = null
)
