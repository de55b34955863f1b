/*
 * Like Success, except data is a list of T and there is no code field.
 */
package com.torritra.models.common

import com.google.gson.annotations.SerializedName

class SuccessArray<T> {
    @SerializedName("data")
    var data: List<T>? = null

    @SerializedName("message")
    var message: String? = null
}
