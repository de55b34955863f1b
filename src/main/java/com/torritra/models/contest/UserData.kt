/*
 * Gson-mapped user record with names, profile pictures, designation and organisation name; every
 * field is var, so it can be changed after parsing.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Two separate ids are kept: "user_id" fills userId and "_id" fills id.
 */
data class UserData(

    @JsonKey("firstName") var firstName: String? = null,

    @JsonKey("lastName") var lastName: String? = null,

    @JsonKey("user_id") var userId: String? = null,

    @JsonKey("profilePictures") var profilePictures: ProfilePictures? = null,

    @JsonKey("_id") var id: String? = null,

    @JsonKey("designation") var designation:String?= null,

    @JsonKey("organisation_name") var organisationName:String?= null

):Serializable
