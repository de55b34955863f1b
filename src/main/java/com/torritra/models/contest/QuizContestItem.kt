/*
 * Describes one quiz contest entry for Gson, with each property tied to its JSON key through the
 * aliased SerializedName annotation, such as "_id" mapping to id.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null, and
 * localCreatedAt and pollType accept any JSON value.
 */
data class QuizContestItem(
    @field:JsonKey("image")
    val image: Image?=null,
    @field:JsonKey("localCreatedAt")
    val localCreatedAt: Any?=null,
    @field:JsonKey("endMili")
    val endMili: Long?=null,
    @field:JsonKey("pollType")
    val pollType: Any?=null,
    @field:JsonKey("options")
    val options: List<OptionsItem>?=null,
    @field:JsonKey("startMili")
    val startMili: Long?=null,
    @field:JsonKey("_id")
    val id: String?=null,
    @field:JsonKey("pollQuestion")
    val pollQuestion: String?=null,
    @field:JsonKey("user_id")
    val user_id: String?=null,
    @field:JsonKey("user")
    val user: User?=null,
    @field:JsonKey("correct_response")
    val correctResponse: String?=null
)
