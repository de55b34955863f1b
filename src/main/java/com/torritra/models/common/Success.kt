/*
 * Holds a response's code, message and single data value of T, each of them nullable.
 */
package com.torritra.models.common

import com.google.gson.annotations.SerializedName

class Success<T> {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("data")
    var data: T? = null

    @SerializedName("message")
    var message: String? = null
}
