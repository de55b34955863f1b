package com.torritra.models.onboarding

import ta.b_2

/**
 * Both fields are mutable; the "orignal" key text must stay exactly as spelled.
 */
data class ProfilePictures(
            @b_2("thumb")
            var thumb:String?=null,
            @b_2("orignal")
            var orignal:String?=null
            )
