/*
 * Describes one attendee as Gson reads it: identity, profile pictures, name and organisation text,
 * group names, numeric organiser, event and access values, and a bookmark flag.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The two id properties are crossed: _id reads the JSON key Id, and id reads the JSON key _id.
 */
data class Attendees(
    @JsonKey("Id")
    var _id: String,
    @JsonKey("_id")
    var id:String,
    @JsonKey("profilePictures")
    var profilePictures: ProfilePictures,
    @JsonKey("userName")
    var userName: String="",
    @JsonKey("firstName")
    var firstName: String="",
    @JsonKey("lastName")
    var lastName: String="",
    @JsonKey("groups")
    var groups: List<String>,
    @JsonKey("organiserId")
    var organiserId: Int,
    @JsonKey("eventId")
    var eventId: Int,
    @JsonKey("accessType")
    var accessType: Int,
    @JsonKey("designation")
    var designation: String="",
    @JsonKey("organisationName")
    var organisationName: String="",
    @JsonKey("organisation")
    var organisation: String="",
    @JsonKey("isBookmark")
    var isBookmark: Boolean,
    @JsonKey("userType")
    var userType: String="",
    @JsonKey("userId")
    var userId: String="",
)
