/*
 * Gson maps these credential fields to keys such as is_otp_login, and by default it leaves out
 * null fields when serializing.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName as JsonKey

data class User(
    @JsonKey("email")
    var email: String? = null,
    @JsonKey("mode")
    var mode: String? = null,
    @JsonKey("password")
    var password: String? = null,
    @JsonKey("is_otp_login")
    var isOtpLogin: Boolean? = null
)
