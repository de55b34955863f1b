package com.torritra.models.survey

import ta.b_2
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a no-argument instance is valid; surveyFillTime
 * is kept as a String.
 */
data class SurveyDetails(
    @b_2("tagline") val tagline: String? = null,
    @b_2("ctaLabel") val ctaLabel: String? = null,
    @b_2("surveyFillTime") val surveyFillTime: String? = null,
    @b_2("_id") val _id: String? = null,
    @b_2("surveyName") val surveyName: String? = null,
    @b_2("surveyType") val surveyType: String? = null
) : Serializable
