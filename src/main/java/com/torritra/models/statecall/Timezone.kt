/*
 * Describes one time zone entry read from JSON. Every field, including minutes and id, is a
 * nullable String that defaults to null.
 */
package com.torritra.models.statecall

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class Timezone(
    @JsonKey("country")
    val country: String? = null,
    @JsonKey("minutes")
    val minutes: String? = null,
    @JsonKey("name")
    val name: String? = null,
    @JsonKey("description")
    val description: String? = null,
    @JsonKey("id")
    val id: String? = null
) : Serializable
