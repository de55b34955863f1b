/*
 * Read-only result of saving a survey answer, built by Gson from JSON; any key absent from the
 * response leaves its property null.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When Gson reads into the Any? answer it uses generic types, such as Double for numbers.
 */
data class SurveySaveResponse(

        @SerializedName("surveyId")
        val surveyId: String? = null,

        @SerializedName("questionId")
        val questionId: String? = null,

        @SerializedName("answer")
        val answer: Any? = null,

        @SerializedName("surveyResponseType")
        val surveyResponseType: String? = null,

        @SerializedName("answerCount")
        val answerCount: Int? = null

) : Serializable
