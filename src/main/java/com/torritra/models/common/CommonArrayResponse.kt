/*
 * Generic envelope whose success part holds a list of T, beside an optional error and status flag.
 */
package com.torritra.models.common

import com.torritra.models.error.Error
import com.google.gson.annotations.SerializedName

data class CommonArrayResponse<T>(
    @SerializedName("success")
    var success: SuccessArray<T>? = null,
    @SerializedName("error")
    val error: Error? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
