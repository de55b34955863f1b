/*
 * Open Gson model holding only an event name under key eventName.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName as JsonKey

open class ProductVideosModel {
    @JsonKey("eventName")
    var eventName: String? = null
}
