package com.torritra.models

import json.JsonKey

/**
 * Open for subclassing; the key is camelCase, unlike the snake_case keys elsewhere.
 */
open class ProductVideosModel {
    @JsonKey("eventName")
    var eventName: String? = null
}
