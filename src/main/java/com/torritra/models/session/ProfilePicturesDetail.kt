package com.torritra.models.session

import ta.JsonKey

/**
 * Same keys as ProfilePictures, "orignal" included; both fields are null when absent.
 */
data class ProfilePicturesDetail(
    @JsonKey("thumb")
	val thumb: String? = null,
    @JsonKey("orignal")
	val orignal: String? = null
)
