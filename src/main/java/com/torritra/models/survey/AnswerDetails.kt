/*
 * Gson model for one answered question; because answer is typed Any, Gson fills it with whatever
 * JSON value arrives, not a fixed type.
 */
package com.torritra.models.survey

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class AnswerDetails(
    @JsonKey("_id") var _id: String? = null,
    @JsonKey("answer") var answer: Any? = null,
    @JsonKey("answerOther") var answerOther: String? = null
):Serializable
