package com.torritra.models.onboarding

import ta.b_2

/**
 * The key is "list", not the property name; languageList may be null rather than empty.
 */
data class Languages(
    @b_2("list")
    val languageList: ArrayList<Language>?=null
)
