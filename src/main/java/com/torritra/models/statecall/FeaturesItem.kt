package com.torritra.models.statecall

import java.io.Serializable
import ta.b_2

/**
 * isActive is kept as the raw string from the payload; callers must compare its text rather than
 * treat it as a boolean.
 */
data class FeaturesItem(

    @b_2("name")
    val name: String? = null,

    @b_2("type")
    val type: String? = null,

    @b_2("isActive")
    val isActive: String? = null,

    @b_2("onboarding_title")
    val onboardingTitle: String? = null

): Serializable
