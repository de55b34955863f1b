/*
 * Holds partner fields that Gson maps from their serialized keys, and each property stays null
 * when its key is absent.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName

data class PartnerDetails(

    @SerializedName("e_name") val eName: String?=null,
    @SerializedName("staticType") val staticType: String?=null,
    @SerializedName("e_profile_img") val eProfileImg: String?=null,
    @SerializedName("e_id") val eId: Int?=null,
    @SerializedName("isManageProfile") val isManageProfile: Int?=null,
    @SerializedName("isPremium") val isPremium: Int?=null,
    @SerializedName("isShowAnalytics") val isShowAnalytics: Int?=null
)
