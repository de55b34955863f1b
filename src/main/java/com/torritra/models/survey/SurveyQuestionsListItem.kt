/*
 * Describes one survey question as Gson reads it from JSON: its field type, help text, options,
 * rating range and any answer. It also carries state that only the app sets (an error TextView
 * plus save and error flags), so screens can mark up the same object while it is passed around as
 * Serializable.
 */
package com.torritra.models.survey

import android.widget.TextView
import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

data class SurveyQuestionsListItem(

    @Transient var errorView : TextView? = null,
    @field:JsonKey("_id") val _id: String? = null,
    @field:JsonKey("surveyFieldType") val surveyFieldType: Int? = null,
    @field:JsonKey("fieldName") val fieldName: String? = null,
    @field:JsonKey("initialState") val initialState: String? = null,
    @field:JsonKey("initialStateDesc") val initialStateDesc: String? = null,
    @field:JsonKey("fieldHelp") val fieldHelp: String? = null,
    @field:JsonKey("isRequired") val isRequired: String? = null,
    @field:JsonKey("hasOptions") val hasOptions: String? = null,
    @field:JsonKey("options") val options: ArrayList<Option>? = null,
    @field:JsonKey("isDisabledOptions") val isDisabledOptions: String? = null,
    @field:JsonKey("isRating") val isRating: String? = null,
    @field:JsonKey("ratingMin") val ratingMin: Int? = null,
    @field:JsonKey("ratingMax") val ratingMax: Int? = null,
    @field:JsonKey("selectedRatingIcon") val selectedRatingIcon: String? = null,
    @field:JsonKey("createdAtMilli") val createdAtMilli: Long? = null,
    @field:JsonKey("surveyId") val surveyId: String? = null,
    @field:JsonKey("properties") val properties: Properties? = null,
    @field:JsonKey("answerDetails") var answerDetails: AnswerDetails? = null,
    @field:JsonKey("selectedOptions") val selectedOptions: List<String>? = null,
    var saveSurvey : Boolean = false,
    var isError : Boolean = false

) : Serializable
