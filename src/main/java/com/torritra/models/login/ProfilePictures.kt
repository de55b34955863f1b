/*
 * Holds the two picture strings nested under LoginResponse's profilePictures key.
 */
package com.torritra.models.login

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the JSON keys exactly as written, including "orignal"; absent keys leave null.
 */
data class ProfilePictures(
    @SerializedName("thumb") var thumb: String? = null,
    @SerializedName("orignal") var orignal: String? = null
)
