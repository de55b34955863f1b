/*
 * Open Gson model holding only a product name under key productName.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName as JsonKey

open class ProductAndServicesModel {
    @JsonKey("productName")
    var productName: String? = null
}
