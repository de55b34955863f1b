/*
 * Holds a survey id, survey type and module id, which Gson writes under the matching JSON keys.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable and mutable, so an empty request can be filled in later.
 */
data class SurveyQuestionsRequest(@field:JsonKey("surveyId") var surveyId: String? = null,
                                  @field:JsonKey("surveyType") var surveyType: String? = null,
                                  @field:JsonKey("moduleId") var moduleId: Int? = null)
