package com.torritra.models.login

import ta.b_2

/**
 * Each property is read from the JSON key given in its b_2 annotation, so renaming a property
 * keeps the mapping. Both "multupleDeviceLoggedIn" (string) and "multipleDeviceLoggedIn" (boolean)
 * are mapped as separate fields. Every field is nullable with a null default except id, which
 * defaults to an empty string when "_id" is absent. Only lastName, firstName and profilePictures
 * are var.
 */
data class LoginResponse(
    @b_2("next")
    val next: String? = null,

    @b_2("country")
    val country: String? = null,

    @b_2("facebook_url")
    val facebookUrl: String? = null,

    @b_2("lastName")
    var lastName: String? = null,

    @b_2("instagramLink")
    val instagramLink: String? = null,

    @b_2("gender")
    val gender: String? = null,

    @b_2("city")
    val city: String? = null,

    @b_2("profilePictures")
    var profilePictures: ProfilePictures? = null,

    @b_2("multupleDeviceLoggedIn")
    val multupleDeviceLoggedIn: String? = null,

    @b_2("linkdin_url")
    val linkdinUrl: String? = null,

    @b_2("onboardingDone")
    val onboardingDone: String? = null,

    @b_2("organisation_name")
    val organisationName: String? = null,

    @b_2("accessToken")
    val accessToken: String? = null,

    @b_2("whatsappNumber")
    val whatsappNumber: String? = null,

    @b_2("firstName")
    var firstName: String? = null,

    @b_2("_id")
    val id: String = "",

    @b_2("designation")
    val designation: String? = null,

    @b_2("state")
    val state: String? = null,

    @b_2("userRole")
    val userRole: String? = null,

    @b_2("twitter_url")
    val twitterUrl: String? = null,

    @b_2("is_OTP")
    val isOTP: Boolean? = null,

    @b_2("is_password")
    val isPassword: Boolean? = null,

    @b_2("is_register")
    val isRegister: Boolean? = null,

    @b_2("validated")
    val validated: Boolean? = null,

    @b_2("sent")
    val sent: Boolean? = null,

    @b_2("multipleDeviceLoggedIn")
    val multipleDeviceLoggedIn: Boolean? = null
)
