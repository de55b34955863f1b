/*
 * Gson-mapped holder for a single nullable, read-only error message.
 */
package com.torritra.models.error

import com.google.gson.annotations.SerializedName

data class ErrorStack (

    @field:SerializedName("message")
    val message :String? = null
)
