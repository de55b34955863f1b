package com.torritra.models.chat

import ta.b_2

/**
 * Every field is nullable with a null default, so absent keys deserialize without failing.
 */
data class Sender(
    @b_2("_id")
    var Id: String? = null,
    @b_2("profilePictures")
    var profilePictures: ProfilePictures? = null,
    @b_2("user_id")
    var userId: String? = null,
    @b_2("firstName")
    var firstName: String? = null,
    @b_2("lastName")
    var lastName: String? = null
)
