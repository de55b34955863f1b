package com.torritra.models.common

import ta.b_2

/**
 * This is a plain class rather than a data class, so it has no generated equals, hashCode or copy.
 */
class Success<T> {
    @b_2("code")
    var code: String? = null

    @b_2("data")
    var data: T? = null

    @b_2("message")
    var message: String? = null
}
