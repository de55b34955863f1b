package app.viewstate

import app.survey.GeneralSurveyApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.survey.GeneralSurveyResponse

/**
 * Survey result states: Loading, then either Success with the wrapped response or Failure with the
 * throwable.
 */
class SurveyResultHolder(private val surveyApi: GeneralSurveyApi) {
    sealed class SurveyResult {
        object Loading : SurveyResult()
        data class Success(val generalSurveyResponse: CommonResponse<GeneralSurveyResponse>) : SurveyResult()
        data class Failure(val throwable: Throwable) : SurveyResult()
    }

}
