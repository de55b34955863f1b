package com.torritra.models.image

import ta.b_2

/**
 * Creates an Option with the specified valid options.
 *
 * [size]    image dimension
 **/
data class Option(

    // @formatter:off
    @field:b_2("size")                  var size: Int? = null
    // @formatter:on

)
