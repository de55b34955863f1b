/*
 * Holds the signed-in user's profile, access token, event and language settings as one mutable
 * object; Gson matches JSON keys to property names as written, except organisation_name.
 */
package com.torritra.models.user

import com.google.gson.annotations.SerializedName

/**
 * isUserLoggedIn defaults to false rather than null, so an instance built without arguments
 * reports false.
 */
data class LoggedInUserDetails (
    var firstName : String? = null,
    var lastName : String? = null,
    var loggedInUserMongoId : String? = null,
    var profileThumb : String? = null,
    var profileOriginal : String? = null,
    var userRole : String? = null,
    var designation : String? = null,
    var accessToken : String? = null,
    var eventId : Int? = null,
    var isUserLoggedIn : Boolean? = false,
    var country : String? = null,
    @SerializedName("organisation_name") var organisationName : String? = null,
    var timezone : String? = null,
    var default_timezone : String? = null,
    var languageId : Int? = null,
    var languageCode : String? = null,
    var languageName : String? = null,
    var timeFormat : String? = null
)
