/*
 * Implements GeneralSurveyApi by passing each request to ApiService, which it reaches through the
 * injected provider.
 */
package app.survey

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse

class GeneralSurveyApiImpl(
  val provider: r_2
) : GeneralSurveyApi {

  override fun getGeneralSurvey(request: Request<GeneralSurveyRequest>): k_2<CommonResponse<GeneralSurveyResponse>> {
    // Casts provider.i to ApiService on every call, so any other value throws ClassCastException;
    // the request goes to listSurveys.
    return (provider.i as ApiService).listSurveys(request)
  }
}
