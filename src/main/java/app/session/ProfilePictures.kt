package app.session

import ta.b_2

/**
 * The key is spelled "orignal" to match the payload; correcting it would stop this field from
 * filling.
 */
data class ProfilePictures(
        @b_2("thumb")
        val thumb: String? = "",
        @b_2("orignal")
        val orignal: String? = ""
)
