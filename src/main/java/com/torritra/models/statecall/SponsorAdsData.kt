package com.torritra.models.statecall

import java.io.Serializable
import ta.JsonKey

/**
 * The list sits under the JSON key "Main" and is null when that key is absent.
 */
data class SponsorAdsData(
    @JsonKey("Main")
    val mainAd : List<SponsorAdsMain>? = null
) : Serializable
