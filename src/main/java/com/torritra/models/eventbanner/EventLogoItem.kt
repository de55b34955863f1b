/*
 * Holds one event logo or banner entry that Gson parses from JSON. Each property is bound to its
 * key through SerializedName. Every property is nullable, so a missing key leaves it null.
 */
package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName

/**
 * The isDeactive, isBanner and isHeader flags are Int rather than Boolean, and the time fields are
 * String, so callers must convert them.
 */
data class EventLogoItem(
    @SerializedName("eventId")
    val eventId: Int? = null,
    @SerializedName("isDeactive")
    val isDeactive: Int? = null,
    @SerializedName("isBanner")
    val isBanner: Int? = null,
    @SerializedName("logoUrl")
    val logoUrl: String? = null,
    @SerializedName("updateTimeMilli")
    val updateTimeMilli: String? = null,
    @SerializedName("imgFileName")
    val imgFileName: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("organiserId")
    val organiserId: Int? = null,
    @SerializedName("isHeader")
    val isHeader: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("createTimeMilli")
    val createTimeMilli: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null,
)
