package com.torritra.models.dorteRex

import ta.b_2

/**
 * The serialized key is "orignal", spelled as written, so renaming the property leaves the wire
 * name unchanged.
 */
data class QNAVoteProfilePictures(

    @field:b_2(value = "thumb")
    val thumb: String? = null,

    @field:b_2(value = "orignal")
    val orignal: String? = null
)
