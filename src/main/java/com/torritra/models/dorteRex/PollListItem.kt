package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The raw "poll_result" value is kept untyped in pollResultAPI. pollResult has no JsonKey and
 * defaults to an empty map. isLive is non-null and defaults to an
 * empty string. pollStatus also starts empty rather than null, and totalHits starts at 0.
 */
data class PollListItem(
    @JsonKey("localCreatedAt")
    var localCreatedAt: Long? = null,
    @JsonKey("moduleType")
    var moduleType: String? = null,
    @JsonKey("pollType")
    var pollType: String? = null,
    @JsonKey("isShowPollReuslt")
    var isShowPollReuslt: String? = null,
    @JsonKey("pollStatus")
    var pollStatus: String? = "",
    @JsonKey("event_id")
    var eventId: Int? = null,
    @JsonKey("isLive")
    var isLive: String = "",
    @JsonKey("totalHits")
    var totalHits: Int? = 0,
    @JsonKey("organiser_id")
    var organiserId: Int? = null,
    @JsonKey("selectedOptions")
    var selectedOptions: HashMap<String, String>? = null,
    @JsonKey("_id")
    var pollId: String? = null,
    @JsonKey("pollQuestion")
    var pollQuestion: String? = null,
    @JsonKey("moduleId")
    var moduleId: String? = null,
    @JsonKey("option")
    var option: ArrayList<GetOptionItem>? = null,
    @JsonKey("sessionPollStatusType")
    var sessionPollStatusType: String? = null,
    @JsonKey("poll_result")
    var pollResultAPI: Any? = null,
    var pollResult: HashMap<String, Any> = HashMap(),
    @JsonKey("result")
    var result: HashMap<String, Any?>? = null
)
