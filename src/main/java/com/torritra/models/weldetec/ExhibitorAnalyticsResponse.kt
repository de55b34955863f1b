package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

/**
 * An exhibitor's analytics: counts of profile views, downloads, meetings, chats and leads, the
 * filter fields and the per-item analytics; stored as one row of the exhibitorAnalytics table.
 */
data class ExhibitorAnalyticsResponse(
	var id: Int? = null,

	@SerializedName("isShowAnalytics")
	val isShowAnalytics: Int? = null,

	@SerializedName("profileDownloadCount")
	val profileDownloadCount: Int? = null,

	@SerializedName("loungeMeetingCount")
	val loungeMeetingCount: Int? = null,

	@SerializedName("filterFields")
	val filterFields: List<FilterFieldsItem>? = null,

	@SerializedName("ctaCount")
	val ctaCount: Int? = null,

	@SerializedName("businessCount")
	val businessCount: Int? = null,

	@SerializedName("analytics")
	val analytics: ArrayList<AnalyticsItem>? = null,

	@SerializedName("chatCount")
	val chatCount: Int? = null,

	@SerializedName("limit")
	val limit: Int? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("profileViewCount")
	val profileViewCount: Int? = null,

	@SerializedName("currentPage")
	val currentPage: Int? = null,

	@SerializedName("videoViewCount")
	val videoViewCount: Int? = null,

	@SerializedName("meetingCount")
	val meetingCount: Int? = null,

	@SerializedName("imageViewCount")
	val imageViewCount: Int? = null,

	@SerializedName("leadsScanned")
	val leadsScanned: Int? = null
)
