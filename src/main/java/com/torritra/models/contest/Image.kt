/*
 * Gson-mapped image record with thumbnail and full-size links plus dimensions, Serializable so it
 * can be passed whole.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Width and height stay strings; absent keys leave fields null.
 */
data class Image(

    @field:SerializedName("thumb")
    val thumb: String? = null,

    @field:SerializedName("width")
    val width: String? = null,

    @field:SerializedName("orignal")
    val orignal: String? = null,

    @field:SerializedName("height")
    val height: String? = null
): Serializable
