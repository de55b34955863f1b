package com.torritra.enumeration

/**
 * The log-in modes sent as a UserRequest's "mode": OTP is the log-in with a code mailed to the
 * address.
 */
enum class LoginType {
    OTP
}
