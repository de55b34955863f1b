package com.torritra.models.onboarding

import ta.b_2

/**
 * nameLang maps string keys to names and may be null.
 */
data class OptionsLangItem(

        @b_2("name")
    val name:String?=null,
        @b_2("nameLang")
    val nameLang:HashMap<String,String>?=null,
        @b_2("id")
    val id:String?=null
)
