package com.torritra.models.common

import com.torritra.models.error.Error
import ta.b_2

/**
 * Every field defaults to null, so any of them may be absent and must be checked.
 */
data class CommonArrayResponse<T>(
    @b_2("success")
    var success: SuccessArray<T>? = null,
    @b_2("error")
    val error: Error? = null,
    @b_2("status")
    val status: Boolean? = null
)
