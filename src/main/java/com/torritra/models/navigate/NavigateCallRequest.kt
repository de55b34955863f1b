/*
 * Wraps one reassignable source string, empty by default, which Gson writes under the key source.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName

data class NavigateCallRequest(
    @SerializedName("source")
    var source: String? = ""
)
