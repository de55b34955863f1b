package com.torritra.models.onboarding

import ta.b_2

/**
 * Every field defaults, so an absent key leaves null, except isSelected, which starts false and
 * stays mutable for selection state. isCommunitySupported is text and isBase an Int, not Boolean.
 */
data class Language(
    @b_2("id")
    val id: String?=null,
    @b_2("shortCode")
    val shortCode: String?=null,
    @b_2("name")
    val name: String?=null,
    @b_2("nativeName")
    val nativeName: String?=null,
    @b_2("imgFileName")
    val imgFileName: String?=null,
    @b_2("imgFileNamePng")
    val imgFileNamePng: String?=null,
    @b_2("isCommunitySupported")
    val isCommunitySupported: String?=null,
    @b_2("isSelected")
    var isSelected:Boolean?=false,
    @b_2("isBase")
    val isBase:Int?=null
)
