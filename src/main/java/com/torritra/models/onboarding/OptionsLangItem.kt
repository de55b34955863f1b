/*
 * Describes one option by id and name, with nameLang read from a JSON object as a map from string
 * keys to string values.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class OptionsLangItem(

        @SerializedName("name")
    val name:String?=null,
        @SerializedName("nameLang")
    val nameLang:HashMap<String,String>?=null,
        @SerializedName("id")
    val id:String?=null
)
