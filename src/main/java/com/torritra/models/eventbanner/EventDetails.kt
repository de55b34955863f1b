/*
 * Holds one event's details as parsed from JSON by Gson, with each property bound to a JSON key
 * through SerializedName, imported under the alias JsonKey. The class only carries data: location,
 * links, timing, timezone and status values arrive as given, with times kept as strings and flags
 * kept as integers.
 */
package com.torritra.models.eventbanner

import com.google.gson.annotations.SerializedName as JsonKey

data class EventDetails(

    @field:JsonKey("country")
    val country: String? = null,
    @field:JsonKey("city")
    val city: String? = null,
    @field:JsonKey("address_1")
    val address1: String? = null,
    @field:JsonKey("address_2")
    val address2: String? = null,
    @field:JsonKey("description")
    val description: String? = null,
    @field:JsonKey("fb_url")
    val fbUrl: String? = null,
    @field:JsonKey("youtube_link")
    val youtubeLink: String? = null,
    @field:JsonKey("end_time_milli")
    val endTimeMilli: String? = null,
    @field:JsonKey("websiteUrl")
    val websiteUrl: String? = null,
    @field:JsonKey("start_time_milli")
    val startTimeMilli: String? = null,
    @field:JsonKey("is_deactive")
    val isDeactive: Int? = null,
    @field:JsonKey("organiser_id")
    val organiserId: Int? = null,
    @field:JsonKey("timezone_name")
    val timezoneName: String? = null,
    @field:JsonKey("linked_url")
    val linkedUrl: String? = null,
    @field:JsonKey("id")
    val id: Int? = null,
    @field:JsonKey("state")
    val state: String? = null,
    @field:JsonKey("twitter_url")
    val twitterUrl: String? = null,
    @field:JsonKey("event_key")
    val eventKey: String? = null,
    @field:JsonKey("event_status")
    val eventStatus: Int? = null,
    @field:JsonKey("pincode")
    val pincode: String? = null,
    @field:JsonKey("fb_handle")
    val fbHandle: String? = null,
    @field:JsonKey("address")
    val address: String? = null,
    @field:JsonKey("common_phone_code_country")
    val commonPhoneCodeCountry: String? = null,
    @field:JsonKey("end_time")
    val endTime: String? = null,
    @field:JsonKey("timezone_description")
    val timezoneDescription: String? = null,
    @field:JsonKey("timezone_country")
    val timezoneCountry: String? = null,
    @field:JsonKey("start_time")
    val startTime: String? = null,
    @field:JsonKey("instagram_url")
    val instagramUrl: String? = null,
    @field:JsonKey("timezone_id")
    val timezoneId: Int? = null,
    @field:JsonKey("name")
    val name: String? = null,
    @field:JsonKey("twitter_hashtag")
    val twitterHashtag: String? = null,
    @field:JsonKey("timezone_minutes")
    val timezoneMinutes: Int? = null,
    @field:JsonKey("is_powered_by")
    val isPoweredBy: Int? = null,
    @field:JsonKey("isShowEventDate")
    val isShowEventDate: Int? = null,
    @field:JsonKey("common_phone_code")
    val commonPhoneCode: String? = null
)
