package com.torritra.models

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Open for subclassing; sponsorCategory uses the same key as DorteRexModel.
 */
open class DorteRexSearchModel {
    @JsonKey("sponsorCategory")
    var sponsorCategory :String? = null
}
