package com.torritra.models.common

import com.torritra.models.error.Error
import ta.b_2

/**
 * Same shape as CommonArrayResponse, except that success wraps a single value instead of a list.
 */
data class CommonResponse<T>(
    @b_2("success")
    var success: Success<T>? = null,
    @b_2("error")
    val error: Error? = null,
    @b_2("status")
    val status: Boolean? = null
)
