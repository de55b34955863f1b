package com.torritra.models.common

import ta.b_2

/**
 * The data field is a nullable list, and a null list is distinct from an empty one.
 */
class SuccessArray<T> {
    @b_2("data")
    var data: List<T>? = null

    @b_2("message")
    var message: String? = null
}
