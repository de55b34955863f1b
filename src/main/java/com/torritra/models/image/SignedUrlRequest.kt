/*
 * Upload request body that Gson writes under the annotated keys; options nests an Option holding
 * an image size.
 */
package com.torritra.models.image

import com.google.gson.annotations.SerializedName

/**
 * Properties left unset stay null, and Gson leaves null fields out of its output by default.
 */
data class SignedUrlRequest(

    // @formatter:off
    @field:SerializedName("extension")                  var extension: String? = null,
    @field:SerializedName("uploadType")                 var uploadType: String? = null,
    @field:SerializedName("pathType")                   var pathType: String? = null,
    @field:SerializedName("contentType")                var contentType: String? = null,
    @field:SerializedName("options")                    var options: Option? = null
    // @formatter:on

)
