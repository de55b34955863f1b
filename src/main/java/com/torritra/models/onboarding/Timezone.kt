package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * minutes is a string and needs parsing before arithmetic. isSelected carries no SerializedName key and
 * starts null, not false.
 */
data class Timezone(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("minutes") val minutes: String? = null,
    @SerializedName("country") val country: String? = null,
    var isSelected: Boolean? = null
)
