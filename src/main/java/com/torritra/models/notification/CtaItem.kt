/*
 * Call-to-action entry read by Gson; every property is nullable, so an absent JSON key leaves
 * null.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName as JsonKey

data class CtaItem(

    @field:JsonKey("meta") val meta: Meta? = null,

    @field:JsonKey("label") val label: String? = null,

    @field:JsonKey("type") val type: String? = null,

    @field:JsonKey("_id") val _id: String? = null
)
