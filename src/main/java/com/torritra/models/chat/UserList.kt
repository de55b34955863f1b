/*
 * Gson-mapped model pairing an "_id" with a nested User.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class UserList(

        @SerializedName("_id")
        var Id: String,

        @SerializedName("user")
        var user: User

)
