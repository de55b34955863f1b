/*
 * Describes one survey entry within the surveys array of GeneralSurveyResponse; Gson fills each
 * property from its annotated key and leaves absent ones null.
 */
package com.torritra.models.survey

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only responseType is var, so it alone can change after parsing; the key loacalCreatedAt is
 * matched exactly as spelled.
 */
data class GeneralSurveyListItem(
    @JsonKey("ctaLabel") val ctaLabel: String ? = null,
    @JsonKey("surveyName") val surveyName: String ? = null,
    @JsonKey("surveyType") val surveyType: String ? = null,
    @JsonKey("surveyStatus") val surveyStatus: String ? = null,
    @JsonKey("surveyId") val surveyId: String ? = null,
    @JsonKey("responseType") var responseType: String ? = null,
    @JsonKey("eventId") val eventId: Int ? = null,
    @JsonKey("organiserId") val organiserId: Int ? = null,
    @JsonKey("createdAtMilli") val createdAtMilli: Long ? = null,
    @JsonKey("loacalCreatedAt") val loacalCreatedAt: String ? = null
): Serializable
