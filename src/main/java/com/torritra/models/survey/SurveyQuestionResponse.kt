/*
 * Groups a survey's question list, its SurveyDetails and a responseType string as parsed by Gson;
 * any of them may be null.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The property list is read from the JSON key surveyQuestionList.
 */
data class SurveyQuestionResponse(
    @SerializedName("surveyQuestionList") val list: List<SurveyQuestionsListItem>? = null,
    @SerializedName("surveyDetails") val surveyDetails: SurveyDetails? = null,
    @SerializedName("responseType") val responseType: String? = null
) : Serializable
