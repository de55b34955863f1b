/*
 * Maps one chat message from JSON via Gson, tying each property to its SerializedName key, with
 * sender, reaction and media details beside the text.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a key missing from the JSON keeps its default: action reads
 * "PIN", and mediaId and mediaProvider read empty. The var fields may change after parsing.
 */
data class MessagesItem(

        @SerializedName("lastName") var lastName: String? = null,

        @SerializedName("profilePictures") var profilePictures: ProfilePictures? = null,

        @SerializedName("message") var message: String? = null,

        @SerializedName("type") val type: String? = null,

        @SerializedName("userId") val userId: String? = null,

        @SerializedName("firstName") var firstName: String? = null,

        @SerializedName("userReaction") var userReaction: ArrayList<Int>? = null,

        @SerializedName("event_id") val eventId: Int? = null,

        @SerializedName("localCreatdAt") var localCreatdAt: Long? = null,

        @SerializedName("reactions") var reactions: ArrayList<ReactionsItem>? = null,

        @SerializedName("_id") var id: String? = null,

        @SerializedName("userType") val userType: String? = null,

        @SerializedName("moduleId") val moduleId: String? = null,

        @SerializedName("action") var action: String? = "PIN",

        @SerializedName("mediaId") var mediaId: String="",
        @SerializedName("mediaProvider") var mediaProvider: String ="",
)
