/*
 * Holds one exhibitor as read from JSON through Gson key annotations. Most fields are nullable
 * strings, and the two flags default to false. `position`, `sortingIndex` and `sortingLabel` have
 * no key annotation. Items order themselves by `sortingLabel` alone.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class ExhibitorsItem(

	@JsonKey("attendeeEmails")
	val attendeeEmails: String? = null,

	@JsonKey("totalUsers")
	val totalUsers: String? = null,

	@JsonKey("name")
	val name: String? = null,

	@JsonKey("shortDesc")
	val shortDesc: String? = null,

	@JsonKey("listBannerImage")
	val listBannerImage: String? = null,

	@JsonKey("id")
	val exhibitorId: String? = null,

	@JsonKey("profileImg")
	val profileImg: String? = null,

	@JsonKey("boothSize")
	val boothSize: String? = null,

	@JsonKey("smallBannerImage")
	val smallBannerImage: String? = null,

	@JsonKey("category")
	val category: String? = null,

	@JsonKey("isLive")
	val isLive: Boolean = false,

	@JsonKey("viewType")
	var viewType: Int? = null,

	@JsonKey("searchViewType")
	var searchViewType: String? = null,

	@JsonKey("users")
	val users: List<UsersItem>? = null,

	@JsonKey("isBookmark")
	var isBookmark: Boolean = false,

	var position: Int? = null,

	var sortingIndex: Int = -1,

	var sortingLabel: String = "",
) : Comparable<ExhibitorsItem> {
	/**
	 * Ordering is case-sensitive by character code, so "B" sorts before "a", and the default empty
	 * label sorts first. Two items with equal labels compare as 0 even when `equals` is false.
	 */
	override fun compareTo(other: ExhibitorsItem): Int {
		return sortingLabel.compareTo(other.sortingLabel)
	}
}
