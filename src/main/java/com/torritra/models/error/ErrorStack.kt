package com.torritra.models.error

import ta.b_2

/**
 * Holds only a message, which may be null when absent from the payload.
 */
data class ErrorStack (

    @field:b_2("message")
    val message :String? = null
)
