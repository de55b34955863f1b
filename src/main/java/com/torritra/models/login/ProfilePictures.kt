package com.torritra.models.login

import ta.b_2

/**
 * Fields map the JSON keys "thumb" and "orignal" as spelled.
 */
data class ProfilePictures(
    @b_2("thumb") var thumb: String? = null,
    @b_2("orignal") var orignal: String? = null
)
