/*
 * Gson model of a created poll read from JSON, in which every field is nullable and defaults to
 * null, so a key missing from the JSON leaves its property null.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * The property pollId is filled from the JSON key _id rather than pollId, while id has no
 * annotation and binds to the key id. The flags are typed unevenly, with isActive as a String but
 * isLive as an Int.
 */
data class CreatePollResponse(
    val id: Int?=null,
    @SerializedName("eventId")
    val eventId: Int?=null,
    @SerializedName("localCreatedAt")
    val localCreatedAt: Long?=null,
    @SerializedName("moduleType")
    val moduleType: String?=null,
    @SerializedName("pollType")
    val pollType: String?=null,
    @SerializedName("isActive")
    val isActive: String?=null,
    @SerializedName("isShowPollReuslt")
    val isShowPollReuslt: String?=null,
    @SerializedName("pollStatus")
    val pollStatus: String?=null,
    @SerializedName("isLive")
    val isLive: Int?=null,
    @SerializedName("organiserId")
    val organiserId: Int?=null,
    @SerializedName("pollStartMilli")
    val pollStartMilli: Long?=null,
    @SerializedName("sessionPollStatusType")
    val sessionPollStatusType: String?=null,
    @SerializedName("_id")
    val pollId: String?=null,
    @SerializedName("pollQuestion")
    val pollQuestion: String?=null,
    @SerializedName("moduleId")
    val moduleId: String?=null,
    @SerializedName("user")
    val user: User?=null,
    @SerializedName("option")
    val option: List<OptionItem>?=null,
    @SerializedName("pollEndMilli")
    val pollEndMilli: Long?=null
)
