/*
 * Implements SurveyApi by passing both calls to ApiService, which is looked up from the injected
 * provider on every call.
 */
package app.survey

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse

class SurveyApiImpl(
  val provider: r_2
) : SurveyApi {

  override fun listSurveys(request: Request<SurveyQuestionsRequest>): k_2<CommonResponse<SurveyQuestionResponse>> {
    // Questions come from ApiService.getSurveyDetails; the cast throws ClassCastException if
    // provider.i is not an ApiService.
    return (provider.i as ApiService).getSurveyDetails(request)
  }

  override fun saveSurvey(request: Request<SurveySaveRequest>): k_2<CommonResponse<SurveySaveResponse>> {
    // Passes the request unchanged to ApiService.saveSurvey.
    return (provider.i as ApiService).saveSurvey(request)
  }
}
