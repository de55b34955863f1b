/*
 * Generic envelope whose success part wraps one value of T, beside an optional error and status
 * flag.
 */
package com.torritra.models.common

import com.torritra.models.error.Error
import com.google.gson.annotations.SerializedName

data class CommonResponse<T>(
    @SerializedName("success")
    var success: Success<T>? = null,
    @SerializedName("error")
    val error: Error? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
