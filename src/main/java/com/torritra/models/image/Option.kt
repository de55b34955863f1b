package com.torritra.models.image

import com.google.gson.annotations.SerializedName

/**
 * Creates an Option with the specified valid options.
 *
 * [size]    image dimension
 **/
data class Option(

    // @formatter:off
    @field:SerializedName("size")                  var size: Int? = null
    // @formatter:on

)
