package com.torritra.models.dorteRex

import serialization.JsonKey

/**
 * imgFileName defaults to an empty string, so it is never null when the key is absent.
 */
data class VbBannerItemModel(
    @JsonKey("img_file_name")
    var imgFileName: String = ""
)
