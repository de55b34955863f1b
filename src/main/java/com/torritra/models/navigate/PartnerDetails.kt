package com.torritra.models.navigate

import ta.b_2

/**
 * The isManageProfile, isPremium and isShowAnalytics flags are Int, not Boolean, so callers
 * compare numbers.
 */
data class PartnerDetails(

    @b_2("e_name") val eName: String?=null,
    @b_2("staticType") val staticType: String?=null,
    @b_2("e_profile_img") val eProfileImg: String?=null,
    @b_2("e_id") val eId: Int?=null,
    @b_2("isManageProfile") val isManageProfile: Int?=null,
    @b_2("isPremium") val isPremium: Int?=null,
    @b_2("isShowAnalytics") val isShowAnalytics: Int?=null
)
