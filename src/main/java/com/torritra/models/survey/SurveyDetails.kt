/*
 * Holds a survey's display details as parsed by Gson; the JSON keys are camelCase apart from _id,
 * and each field defaults to null.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SurveyDetails(
    @SerializedName("tagline") val tagline: String? = null,
    @SerializedName("ctaLabel") val ctaLabel: String? = null,
    @SerializedName("surveyFillTime") val surveyFillTime: String? = null,
    @SerializedName("_id") val _id: String? = null,
    @SerializedName("surveyName") val surveyName: String? = null,
    @SerializedName("surveyType") val surveyType: String? = null
) : Serializable
