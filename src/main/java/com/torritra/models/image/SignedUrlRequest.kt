package com.torritra.models.image

import ta.b_2

/**
 * Every field is optional and mutable; options is nested as an Option object holding only an image
 * size.
 */
data class SignedUrlRequest(

    // @formatter:off
    @field:b_2("extension")                  var extension: String? = null,
    @field:b_2("uploadType")                 var uploadType: String? = null,
    @field:b_2("pathType")                   var pathType: String? = null,
    @field:b_2("contentType")                var contentType: String? = null,
    @field:b_2("options")                    var options: Option? = null
    // @formatter:on

)
