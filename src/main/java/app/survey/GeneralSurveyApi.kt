/*
 * Declares the one call that fetches the general survey for a Request-wrapped
 * GeneralSurveyRequest.
 */
package app.survey

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse

interface GeneralSurveyApi {

  /**
   * Returns a k_2 around a CommonResponse that carries the survey.
   */
  fun getGeneralSurvey(request: Request<GeneralSurveyRequest>): k_2<CommonResponse<GeneralSurveyResponse>>
}
