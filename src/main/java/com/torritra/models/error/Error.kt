package com.torritra.models.error

import ta.b_2

/**
 * Error payload with a code and message; either may be absent, so both default to null.
 */
data class Error(

    @field:b_2("code")
    var code: String? = null,

    @field:b_2("message")
    var message: String? = null,

)
