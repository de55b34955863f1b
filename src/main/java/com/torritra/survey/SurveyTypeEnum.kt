package com.torritra.survey

/**
 * Survey enumerations. [SurveyQuestionType] is a question's field type by the number the server
 * gives as its surveyFieldType (written from SurveyQuestionAdapter, which builds each question's
 * input by it; the numbers are those the stand-in server's surveys use: 1 text, 2 radio, 7 rating).
 */
class SurveyTypeEnum {
    enum class SurveyQuestionType(val value: Int) {
        TEXT(1), RADIO(2), CHECKBOX(3), DROPDOWN(4), DATE(5), TEXT_AREA(6), RATING(7), LINK(8), FILE(9)
    }
}
