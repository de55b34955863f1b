/*
 * Holds one banner entry whose image file name Gson reads from img_file_name.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName as JsonKey

data class VbBannerItemModel(
    @JsonKey("img_file_name")
    var imgFileName: String = ""
)
