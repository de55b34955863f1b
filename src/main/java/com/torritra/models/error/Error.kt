/*
 * Gson-mapped error payload with a nullable, mutable code and message.
 */
package com.torritra.models.error

import com.google.gson.annotations.SerializedName

data class Error(

    @field:SerializedName("code")
    var code: String? = null,

    @field:SerializedName("message")
    var message: String? = null,

)
