/*
 * Declares two survey calls, one loading a survey's questions and one saving a survey; each takes
 * a Request-wrapped body and returns a k_2 of CommonResponse.
 */
package app.survey

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse

interface SurveyApi {

  /**
   * Takes a SurveyQuestionsRequest and yields a SurveyQuestionResponse.
   */
  fun listSurveys(request: Request<SurveyQuestionsRequest>): k_2<CommonResponse<SurveyQuestionResponse>>

  fun saveSurvey(request: Request<SurveySaveRequest>): k_2<CommonResponse<SurveySaveResponse>>
}
