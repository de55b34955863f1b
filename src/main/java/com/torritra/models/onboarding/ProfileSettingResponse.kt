/*
 * Holds a user's profile as Gson reads it from a JSON response. Each property is bound to one JSON
 * key through the SerializedName annotation, which is imported under the alias JsonKey. The class
 * has no methods of its own, so equality, copy and toString are the ones a data class generates
 * over every listed property.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property is nullable and defaults to null, so a key that is missing from the JSON leaves
 * its property null, and callers must check before use. Properties declared var, such as the
 * names, links, about, industry and cover image, can be reassigned after parsing, but the val ones
 * cannot. Gson matches keys by exact case, so activity_level and ActivityLevel fill two separate
 * properties. Counts and flags such as feedCount and is_customfield_available are held as strings.
 */
data class ProfileSettingResponse(
    @JsonKey("lastName")
    var lastName: String? = null,
    @JsonKey("country")
    val country: String? = null,
    @JsonKey("instagramLink")
    var instagramLink: String? = null,
    @JsonKey("gender")
    var gender: String? = null,
    @JsonKey("city")
    val city: String? = null,
    @JsonKey("profilePictures")
    val profilePictures: ProfilePictures? = null,
    @JsonKey("about")
    var about: String? = null,
    @JsonKey("linkdin_url")
    var linkdinUrl: String? = null,
    @JsonKey("industry")
    var industry: String? = null,
    @JsonKey("whatsappNumber")
    val whatsappNumber: String? = null,
    @JsonKey("accessType")
    val accessType: String? = null,
    @JsonKey("activity_level")
    val activityLevel: String? = null,
    @JsonKey("dominantColor")
    val dominantColor: String? = null,
    @JsonKey("ticket_ids")
    val ticketIds: List<String>? = null,
    @JsonKey("cover_image_type")
    var coverImageType: String? = null,
    @JsonKey("state")
    val state: String? = null,
    @JsonKey("cover_image")
    var coverImage: String? = null,
    @JsonKey("twitter_url")
    var twitterUrl: String? = null,
    @JsonKey("phone_code")
    val phoneCode: String? = null,
    @JsonKey("ActivityLevel")
    val activityLevels: String? = null,
    @JsonKey("facebook_url")
    var facebookUrl: String? = null,
    @JsonKey("intrests")
    val intrests: List<String>? = null,
    @JsonKey("website")
    var website: String? = null,
    @JsonKey("feedCount")
    val feedCount: String? = null,
    @JsonKey("groups")
    val groups: List<String>? = null,
    @JsonKey("organisation_name")
    var organisationName: String? = null,
    @JsonKey("is_customfield_available")
    val isCustomfieldAvailable: String? = null,
    @JsonKey("firstName")
    var firstName: String? = null,
    @JsonKey("phone")
    val phone: String? = null,
    @JsonKey("lookingfor")
    var lookingfor: String? = null,
    @JsonKey("offering")
    var offering: String? = null,
    @JsonKey("designation")
    var designation: String? = null,
    @JsonKey("_id")
    val id: String? = null,
    @JsonKey("form_ids")
    val formIds: List<String>? = null,
    @JsonKey("userProfileFields")
    val userProfileFields: List<UserProfileFieldsItem>? = null
)
