/*
 * Holds one survey answer for Gson to write as JSON; @SerializedName pins each key, so renaming a
 * property keeps the wire format.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * answer is typed Any?, so Gson writes it from whatever runtime type it holds.
 */
data class SurveySaveRequest(

        @SerializedName("surveyId")
        var surveyId: String? = null,

        @SerializedName("questionId")
        var questionId: String? = null,

        @SerializedName("answer")
        var answer: Any? = null,

        @SerializedName("answerOther")
        var answerOther: String? = null,

        @SerializedName("surveyType")
        var surveyType: String? = null,

        @SerializedName("moduleId")
        var moduleId : Int? = null

) : Serializable
