/*
 * Holds one welcome video entry that Gson fills from JSON, pairing a type and link with a
 * thumbnail, title and description.
 */
package com.torritra.models.welcomevideo

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The two screen flags arrive as integers and stay 0 when their keys are absent.
 */
data class WelcomeItemModel(
    @JsonKey("type")
    var welcomeVideoType: String = "",
    @JsonKey("link")
    var welcomeVideoLink: String = "",
    @JsonKey("is_home_screen")
    var isHomeScreen: Int = 0,
    @JsonKey("is_show_after_login")
    var isShowAfterLogin: Int = 0,
    @JsonKey("thumb")
    var welcomeImageThumb: String = "",
    @JsonKey("title")
    var welcomeTittle: String = "",
    @JsonKey("description")
    var welcomeDescription: String = ""
)
