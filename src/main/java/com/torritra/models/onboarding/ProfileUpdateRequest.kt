/*
 * Holds the profile fields sent as one JSON body, each mapped to its wire key through Gson's
 * SerializedName under the JsonKey alias. Every field is nullable and defaults to null, so a
 * caller sets only what it changes; under Gson's default settings null fields are left out of the
 * output.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Keys mix camelCase and snake_case, so Kotlin names such as stepNumber differ from keys like
 * step_number, and renaming a property keeps its key. The untyped Any values in intrests and the
 * maps are serialized by their runtime type.
 */
data class ProfileUpdateRequest(
    @JsonKey("lastName") val lastName: String? = null,
    @JsonKey("instagramLink") val instagramLink: String? = null,
    @JsonKey("gender") val gender: String? = null,
    @JsonKey("city") val city: String? = null,
    @JsonKey("country") val country: String? = null,
    @JsonKey("profilePictures") val profilePictures: ProfilePictures? = null,
    @JsonKey("groupValueArray") val groupValueArray: HashMap<String, ArrayList<GroupValueItem>>? = null,
    @JsonKey("about") val about: String? = null,
    @JsonKey("linkdin_url") val linkdinUrl: String? = null,
    @JsonKey("industry") val industry: String? = null,
    @JsonKey("step_number") val stepNumber: String? = null,
    @JsonKey("cover_image_type") val coverImageType: String? = null,
    @JsonKey("state") val state: String? = null,
    @JsonKey("cover_image") val coverImage: String? = null,
    @JsonKey("twitter_url") val twitterUrl: String? = null,
    @JsonKey("phone_code") val phoneCode: String? = null,
    @JsonKey("facebook_url") val facebookUrl: String? = null,
    @JsonKey("intrests") val intrests: List<Any>? = null,
    @JsonKey("website") val website: String? = null,
    @JsonKey("organisation_name") val organisationName: String? = null,
    @JsonKey("firstName") val firstName: String? = null,
    @JsonKey("isBoardingComplete") val isBoardingComplete: Boolean? = null,
    @JsonKey("phone") val phone: String? = null,
    @JsonKey("lookingfor") val lookingfor: String? = null,
    @JsonKey("offering") val offering: String? = null,
    @JsonKey("designation") val designation: String? = null,
    @JsonKey("userProfileFields") val userProfileFields: HashMap<String, Any>? = null
)
