/*
 * Holds a user's profile settings parsed from JSON with Gson; each SerializedName string, not the
 * Kotlin property name, decides which JSON key fills that property.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys give null, except host_id, which defaults to 0 when the
 * constructor defaults are used, meaning a null check on it will not catch a missing value.
 */
data class Profile(
    @SerializedName("intrests")
    val intrests: List<String>? = null,
    @SerializedName("exhibitor_id")
    val exhibitorId: Int?=null,
    @SerializedName("host_id")
    val host_id: Int?=0,
    @SerializedName("onboardingDone")
    val onboardingDone: String? = null,
    @SerializedName("groups")
    val groups: List<String>? = null,
    @SerializedName("timeZone")
    val timeZone: String? = null,
    @SerializedName("industry")
    val industry: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("look")
    val look: Look? = null,
    @SerializedName("offer")
    val offer: Offer? = null,
    @SerializedName("productTour")
    val productTour: String? = null,
    @SerializedName("accessType")
    val accessType: Int? = null,
    @SerializedName("timeFormat")
    val timeFormat: Int? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("appLanguage")
    val appLanguage: Int? = null,
    @SerializedName("speaker_id")
    val speaker_id: Int?=null,
    @SerializedName("qr_code_hash")
    val qrCodeHash: String? = null
)
