/*
 * Gson model of a profile picture's thumb and orignal values, keyed as in the JSON.
 */
package app.session

import com.google.gson.annotations.SerializedName

data class ProfilePictures(
        @SerializedName("thumb")
        val thumb: String? = "",
        @SerializedName("orignal")
        val orignal: String? = ""
)
