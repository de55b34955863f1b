/*
 * Models one user consent option parsed from JSON.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * isDefault and isCompulsory arrive as Strings, not Booleans. isSelected has no SerializedName, so
 * Gson matches it by field name; it defaults to false and, being var, can change after parsing.
 */
data class UserConsentItem(
    @JsonKey("isDefault")
    val isDefault: String? = null,
    @JsonKey("isCompulsory")
    val isCompulsory: String? = null,
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("userConsentSingleTypeId")
    val userConsentSingleTypeId: String? = null,
    @JsonKey("content")
    val content: String? = null,
    var isSelected: Boolean? = false
) : Serializable
