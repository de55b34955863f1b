/*
 * Carries the optional inputs of contest calls as nullable vars that default to null, so a caller
 * sets only what one call needs, and Gson writes the annotated fields under snake_case keys.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey

data class ContestRequest(
    var status: String? = null,
    var contestType: String? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var contestId: String? = null,
    var feedId: String? = null,
    var type: String? = null,
    var info: String? = null,
    var imageUrl: String? = null,
    var video: String? = null,
    var imageFileName: String? = null,
    var feedType: String? = null,
    var reason: String? = null,

    @JsonKey("video_sub_type")
    var videoSubType: String? = null,
    @JsonKey("image_height")
    var imageHeight: String? = null,
    @JsonKey("image_width")
    var imageWidth: String? = null,
    @JsonKey("answers")
    var answers: ArrayList<Answers>? = null,
)
{
    /**
     * This is written out by hand, so a new property must be added here too or it will not appear
     * in the output.
     */
    override fun toString(): String {
        return "ContestRequest(status=$status, contestType=$contestType, page=$page, limit=$limit, contestId=$contestId, feedId=$feedId, type=$type, info=$info, imageUrl=$imageUrl, video=$video, imageFileName=$imageFileName, feedType=$feedType, reason=$reason, videoSubType=$videoSubType, imageHeight=$imageHeight, imageWidth=$imageWidth, answers=$answers)"
    }
}
