/*
 * Holds one audience entry parsed from JSON, naming a member group, a section and a record id;
 * every field may be null.
 */
package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VisibleToItem(

    @SerializedName("memberGroupName")
    val memberGroupName: String? = null,

    @SerializedName("eventSectionId")
    val eventSectionId: String? = null,

    @SerializedName("mongodbId")
    val mongodbId: String? = null

) : Serializable
