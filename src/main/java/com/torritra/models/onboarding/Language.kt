/*
 * Holds one language entry that Gson fills from JSON keys named in each SerializedName annotation,
 * and it can be passed around whole through Java serialization.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin creates a no-argument constructor and any JSON key left
 * out keeps its default; isSelected is the only mutable field and starts false.
 */
data class Language(
    @SerializedName("id")
    val id: String?=null,
    @SerializedName("shortCode")
    val shortCode: String?=null,
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("nativeName")
    val nativeName: String?=null,
    @SerializedName("imgFileName")
    val imgFileName: String?=null,
    @SerializedName("imgFileNamePng")
    val imgFileNamePng: String?=null,
    @SerializedName("isCommunitySupported")
    val isCommunitySupported: String?=null,
    @SerializedName("isSelected")
    var isSelected:Boolean?=false,
    @SerializedName("isBase")
    val isBase:Int?=null
) : Serializable
