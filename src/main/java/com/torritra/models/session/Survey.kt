/*
 * Holds one survey's identity, trigger, status, title and completion flag as parsed by Gson; every
 * field is a nullable var defaulting to null, so absent JSON keys stay null.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class Survey(
    @SerializedName("surveyId")
    var surveyId: String? = null,
    @SerializedName("isSurveyCompleted")
    var isSurveyCompleted: Boolean? = null,
    @SerializedName("surveyTrigger")
    var surveyTrigger: String? = null,
    @SerializedName("surveyStatus")
    var surveyStatus: String? = null,
    @SerializedName("title")
    var title: String? = null
)
