package com.torritra.models.common

import ta.b_2

/**
 * The data field is nullable, so a Payload built without arguments holds null data.
 */
data class Payload<T>(
    @b_2("data")
    var data: T? = null
)
