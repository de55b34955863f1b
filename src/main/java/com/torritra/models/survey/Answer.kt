/*
 * Gson model for one survey answer: an optional name and location, each read from the JSON key of
 * the same name.
 */
package com.torritra.models.survey

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class Answer(
    @JsonKey("name") var name: String? = null,
    @JsonKey("location") var location:String?=null
):Serializable
