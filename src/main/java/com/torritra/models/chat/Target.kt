/*
 * Gson-mapped model of the other party in a chat: name, id from the "_id" key, and profile
 * pictures.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so missing JSON keys stay null.
 */
data class Target(

        @SerializedName("firstName")
        var firstName: String? = null,

        @SerializedName("_id")
        var id: String? = null,

        @SerializedName("lastName")
        var lastName: String? = null,

        @SerializedName("profilePictures")
        var profilePictures: ProfilePictures? = null
)
