/*
 * Wraps a Payload; with no SerializedName, Gson uses the field name payload as its key.
 */
package com.torritra.models.common

data class Request<T>(
    var payload: Payload<T>? = null
)
