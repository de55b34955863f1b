/*
 * Describes a feed post to be sent as JSON through Gson. Each property's JsonKey annotation sets
 * its JSON key, so renaming a Kotlin property leaves the key on the wire unchanged.
 */
package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property is a nullable var that defaults to null, so a caller can build an empty request
 * and set only what a given post needs. With Gson's default settings, null properties are left out
 * of the JSON. The keys mix snake_case and camelCase and must match exactly. isTemplateType and
 * isOther are strings, options is one string, and customTag is a list.
 */
data class FeedPostRequest(@JsonKey("image") var image: String? = null,
                           @JsonKey("custom_tag") var customTag: List<String>? = null,
                           @JsonKey("image_height") var imageHeight: Int? = null,
                           @JsonKey("feedType") var feedType: String? = null,
                           @JsonKey("imageUrl") var imageUrl: String? = null,
                           @JsonKey("video") var video: String? = null,
                           @JsonKey("image_width") var imageWidth: Int? = null,
                           @JsonKey("video_sub_type") var videoSubType: String? = null,
                           @JsonKey("userId") var userId: String? = null,
                           @JsonKey("info") var info: String? = null,
                           @JsonKey("template") var template: String? = null,
                           @JsonKey("isTemplateType") var isTemplateType: String? = null,
                           @JsonKey("intro_type") var introType: String? = null,
                           @JsonKey("pollType") var pollType: String? = null,
                           @JsonKey("pollQuestion") var pollQuestion: String? = null,
                           @JsonKey("pollStartMilli") var pollStartMilli: Long? = null,
                           @JsonKey("pollEndMilli") var pollEndMilli: Long? = null,
                           @JsonKey("isOther") var isOther: String? = null,
                           @JsonKey("options") var options: String? = null,
                           @JsonKey("device_type") var deviceType: String? = null,
                           @JsonKey("title") var title: String? = null,
                           @JsonKey("description") var description: String? = null,
                           @JsonKey("url") var url: String? = null)
