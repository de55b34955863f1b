/*
 * Wraps the list of sponsor ads that Gson reads from a JSON "Main" array.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class SponsorAdsData(
    @JsonKey("Main")
    val mainAd : List<SponsorAdsMain>? = null
) : Serializable
