/*
 * Gson model of a message sender; JSON keys "_id" and "user_id" map to Id and userId, and every
 * field may be null.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class Sender(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("profilePictures")
    var profilePictures: ProfilePictures? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null
)
