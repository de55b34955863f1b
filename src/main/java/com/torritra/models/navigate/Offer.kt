/*
 * Carries one nullable offering string that Gson fills from the "offering" key.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName

data class Offer(
    @SerializedName("offering") val offering: String?=null
)
