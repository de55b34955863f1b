package com.torritra.models.weldetec

import ta.b_2

/**
 * An exhibitor's analytics: counts of profile views, downloads, meetings, chats and leads, the
 * filter fields and the per-item analytics; stored as one row of the exhibitorAnalytics table.
 */
data class ExhibitorAnalyticsResponse(
	var id: Int? = null,

	@b_2("isShowAnalytics")
	val isShowAnalytics: Int? = null,

	@b_2("profileDownloadCount")
	val profileDownloadCount: Int? = null,

	@b_2("loungeMeetingCount")
	val loungeMeetingCount: Int? = null,

	@b_2("filterFields")
	val filterFields: List<FilterFieldsItem>? = null,

	@b_2("ctaCount")
	val ctaCount: Int? = null,

	@b_2("businessCount")
	val businessCount: Int? = null,

	@b_2("analytics")
	val analytics: ArrayList<AnalyticsItem>? = null,

	@b_2("chatCount")
	val chatCount: Int? = null,

	@b_2("limit")
	val limit: Int? = null,

	@b_2("totalPages")
	val totalPages: Int? = null,

	@b_2("profileViewCount")
	val profileViewCount: Int? = null,

	@b_2("currentPage")
	val currentPage: Int? = null,

	@b_2("videoViewCount")
	val videoViewCount: Int? = null,

	@b_2("meetingCount")
	val meetingCount: Int? = null,

	@b_2("imageViewCount")
	val imageViewCount: Int? = null,

	@b_2("leadsScanned")
	val leadsScanned: Int? = null
)
