/*
 * Open Gson model holding a sponsor category and numeric view type.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName as JsonKey

open class DorteRexModel {
    @JsonKey("sponsorCategory")
    var sponsorCategory: String? = null

    @JsonKey("viewType")
    var viewType: Int? = null
}
