/*
 * Wraps one mutable, nullable source string that starts empty and is serialized under the key
 * "source".
 */
package com.torritra.models.livestatus

import com.google.gson.annotations.SerializedName as JsonKey

data class LiveStatusCallRequest(
        @JsonKey("source")
        var source: String? = ""
)
