/*
 * Carries a speaker query; Gson maps each field to the JSON key in its annotation.
 */
package com.torritra.models.speakers

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so instances can be built empty and filled in
 * later.
 */
data class SpeakerRequest(
    @SerializedName("input")
    var input: String? = null,

    @SerializedName("featured")
    var featured:Boolean?=null,

    @SerializedName("limit")
    var limit: Int?=null,

    @SerializedName("language")
    var language:Int?=null,

    @SerializedName("page")
    var page: Int?=null,

    @SerializedName("sort")
    var sort:Int?=null,

    @SerializedName("categoryId")
    var categoryId: List<String>?=null


)
