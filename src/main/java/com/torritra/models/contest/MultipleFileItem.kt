/*
 * Gson-mapped record for one uploaded file, with its server id read from the "_id" key.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields default to null, so any key missing from the JSON leaves its field null.
 */
data class MultipleFileItem(

    @field:SerializedName("fileName")
    val fileName: String? = null,

    @field:SerializedName("format")
    val format: String? = null,

    @field:SerializedName("_id")
    val id: String? = null,

    @field:SerializedName("realFileName")
    val realFileName: String? = null
): Serializable
