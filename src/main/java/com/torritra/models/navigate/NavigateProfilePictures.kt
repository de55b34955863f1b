/*
 * Holds two nullable image strings that Gson reads from the "thumb" and "orignal" keys.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName

data class
NavigateProfilePictures(@SerializedName("thumb") val thumb: String? = null,
                        @SerializedName("orignal") val orignal: String? = null)
