package com.torritra.models.login

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Request body for the login-related calls; every field defaults to null so one class can carry
 * any subset (password, OTP, social or change-password). The ta.b_2 annotations give the wire key,
 * so renaming a property keeps the key, but editing an annotation string changes it.
 */
data class UserRequest(

    @ta.b_2("email")
    var email: String? = null,
    @ta.b_2("mode")
    var mode: String? = null,
    @ta.b_2("password")
    var password: String? = null,
    @ta.b_2("is_otp_login")
    var isOtpLogin: Boolean? = null,
    @ta.b_2("otp")
    var otp: String? = null,
    @ta.b_2("firstName")
    var firstName: String? = null,
    @ta.b_2("lastName")
    var lastName: String? = null,
    @ta.b_2("appLanguage")
    var appLanguage: Int? = null,
    @ta.b_2("socialMode")
    var socialMode: String? = null,
    @ta.b_2("id")
    var socialId: String? = null,
    @ta.b_2("token")
    var token: String? = null,
    @ta.b_2("device_token")
    var deviceToken: String? = null,
    @ta.b_2("app_type")
    var appType: String? = null,
    @ta.b_2("lat")
    var latitude: String? = null,
    @ta.b_2("long")
    var longitude: String? = null,
    @ta.b_2("device_name")
    var deviceName: String? = null,
    @ta.b_2("confirmPassword")
    var confirmPassword: String? = null,
    @ta.b_2("user_consent_data")
    var userConsents: ArrayList<HashMap<String, String>>? = null,

    @ta.b_2("currentPassword")
    var currentPassword: String? = null
) : Serializable
