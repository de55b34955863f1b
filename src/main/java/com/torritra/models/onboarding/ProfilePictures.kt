/*
 * Holds thumb and orignal picture strings; both are mutable, and the JSON key is spelled "orignal"
 * to match this field.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class ProfilePictures(
            @SerializedName("thumb")
            var thumb:String?=null,
            @SerializedName("orignal")
            var orignal:String?=null
            )
