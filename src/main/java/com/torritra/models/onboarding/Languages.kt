/*
 * Reads the JSON "list" array into languageList, which stays null when that key is absent.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class Languages(
    @SerializedName("list")
    val languageList: ArrayList<Language>?=null
)
