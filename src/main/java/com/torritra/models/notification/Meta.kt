/*
 * Nested metadata shared by CtaItem and ListItem, holding sender details and the heighlite string.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName as JsonKey

data class Meta(

    @field:JsonKey("senderDetails") val senderDetails: SenderDetails? = null,

    @field:JsonKey("heighlite") val heighlite: String? = null
)
