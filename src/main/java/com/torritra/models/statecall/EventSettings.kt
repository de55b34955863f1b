/*
 * Holds one event's settings as Gson reads them from JSON, with each property bound to a key of
 * the same spelling by its SerializedName annotation. Every field is nullable and defaults to
 * null, so a key missing from the JSON leaves that property null rather than failing. Because
 * every constructor parameter has a default, Kotlin also gives the class a no-argument
 * constructor. Implementing Serializable lets the whole object, with its nested Timezone, be
 * passed through Java serialization.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Flag types are mixed: isSingleDeviceLogin, isShowTorritraFooterBranding, isPoweredBy and
 * enableEventLogoInNavigation are Int, while the other is-flags are String. The start and end
 * millisecond times are also strings, so callers must parse them before comparing or doing
 * arithmetic.
 */
data class EventSettings(
    @SerializedName("fbHandle")
    val fbHandle: String? = null,
    @SerializedName("timezone")
    val timezone: Timezone? = null,
    @SerializedName("twitterUrl")
    val twitterUrl: String? = null,
    @SerializedName("welcomeVideo")
    val welcomeVideo: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("endTimeMilli")
    val endTimeMilli: String? = null,
    @SerializedName("isNewDashboard")
    val isNewDashboard: String? = null,
    @SerializedName("isProductTour")
    val isProductTour: String? = null,
    @SerializedName("websiteUrl")
    val websiteUrl: String? = null,
    @SerializedName("isSingleDeviceLogin")
    val isSingleDeviceLogin: Int? = null,
    @SerializedName("fbUrl")
    val fbUrl: String? = null,
    @SerializedName("youtubeLink")
    val youtubeLink: String? = null,
    @SerializedName("isShowTorritraFooterBranding")
    val isShowTorritraFooterBranding: Int? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("isOtp")
    val isOtp: String? = null,
    @SerializedName("webappThemeSettingId")
    val webappThemeSettingId: String? = null,
    @SerializedName("videoLength")
    val videoLength: String? = null,
    @SerializedName("isZoomPopup")
    val isZoomPopup: String? = null,
    @SerializedName("twitterHashtag")
    val twitterHashtag: String? = null,
    @SerializedName("linkedUrl")
    val linkedUrl: String? = null,
    @SerializedName("communityLoginBanner")
    val communityLoginBanner: String? = null,
    @SerializedName("communityColorId")
    val communityColorId: String? = null,
    @SerializedName("isSystem")
    val isSystem: String? = null,
    @SerializedName("startTimeMilli")
    val startTimeMilli: String? = null,
    @SerializedName("organiserId")
    val organiserId: String? = null,
    @SerializedName("isPoweredBy")
    val isPoweredBy: Int? = null,
    @SerializedName("enableEventLogoInNavigation")
    val enableEventLogoInNavigation: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("instagramUrl")
    val instagramUrl: String? = null,
    @SerializedName("isOpenSessionInNewTab")
    val isOpenSessionInNewTab: String? = null,
    @SerializedName("isShowEventDate")
    val isShowEventDate: String? = null
) : Serializable
