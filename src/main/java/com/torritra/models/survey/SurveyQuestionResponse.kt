package com.torritra.models.survey

import ta.b_2
import java.io.Serializable

/**
 * list may be null as well as empty, so callers must handle both cases before iterating.
 */
data class SurveyQuestionResponse(
    @b_2("surveyQuestionList") val list: List<SurveyQuestionsListItem>? = null,
    @b_2("surveyDetails") val surveyDetails: SurveyDetails? = null,
    @b_2("responseType") val responseType: String? = null
) : Serializable
