/*
 * Gson-mapped data holder for a similar-profile payload: a mutual list of untyped items plus
 * recommended members.
 */
package com.torritra.models.people

import com.torritra.models.dorteRex.MembersItem
import com.google.gson.annotations.SerializedName

data class SimilarProfile(

	@field:SerializedName("mutual")
	val mutual: List<Any>? = null,

	@field:SerializedName("recomendedList")
	val recomendedList: List<MembersItem>? = null
)
