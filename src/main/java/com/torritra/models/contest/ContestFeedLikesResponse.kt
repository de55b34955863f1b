/*
 * Carries one page of contest feed likes read from JSON: the total count, the page count and the
 * likers.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey
import com.torritra.models.feeds.LikedByItem
import java.util.ArrayList

data class ContestFeedLikesResponse(

    @JsonKey("totalCount")
    val total: Int? = null,


    @JsonKey("totalPages")
    val totalPages:Int? = null,


    @JsonKey("list")
    val likesList: ArrayList<LikedByItem>? = null

)
