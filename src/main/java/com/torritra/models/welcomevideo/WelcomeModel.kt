/*
 * Holds a nullable numeric id and the welcome video id string, both read by Gson.
 */
package com.torritra.models.welcomevideo

import com.google.gson.annotations.SerializedName as JsonKey

data class WelcomeModel(
    @JsonKey("id")
    var id : Int? = null,
    @JsonKey("welcome_video_id")
    var welcomeVideoId : String = ""
)
