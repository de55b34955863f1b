/*
 * Gson-mapped feed entry holding an image and the "_id" key; Serializable allows Java
 * serialization.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

data class ResponseFeed(

    @JsonKey("image") val image: Image? = null,
    @JsonKey("_id") val id: String? = null
):Serializable
