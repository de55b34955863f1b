/*
 * Mutable Gson model pairing a String id and an Int team with a fieldValue.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName as JsonKey

data class GroupValueItem (
    @JsonKey("id") var id: String? = null,
    @JsonKey("team") var team: Int? = null,
    @JsonKey("fieldValue") var fieldValue: String? = null)
