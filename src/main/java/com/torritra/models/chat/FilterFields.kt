/*
 * Maps one filter field from JSON; fieldNameLang is typed Any, so Gson fills it with whatever
 * structure the JSON holds there.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

data class FilterFields (
    @SerializedName("_id")
    var id: String,
    @SerializedName("fieldName")
    var fieldName: String,
    @SerializedName("defaultFieldName")
    var defaultFieldName: String,
    @SerializedName("fieldNameLang")
    var fieldNameLang: Any
)
