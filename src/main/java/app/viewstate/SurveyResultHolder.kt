/*
 * Wraps the general-survey API call into states for the view. The request goes to the API, its
 * response becomes Success with the envelope, an error becomes Failure, and Loading is passed into
 * the chain.
 */
package app.viewstate

import app.survey.GeneralSurveyApi
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse

class SurveyResultHolder(private val surveyApi: GeneralSurveyApi) {

    /** The event's surveys: loading, then the server's answer or the failure. */
    fun getGeneralSurvey(request: Request<GeneralSurveyRequest>): g_2<SurveyResult> {
        return surveyApi.getGeneralSurvey(request).c()
            .b<SurveyResult> { SurveyResult.Success(it) }
            .d { SurveyResult.Failure(it) }
            .e(SurveyResult.Loading)
    }

    /**
     * Declared after its only use, which Kotlin allows because nested names resolve regardless of
     * their order in the class.
     */
    sealed class SurveyResult {
        object Loading : SurveyResult()
        data class Success(val generalSurveyResponse: CommonResponse<GeneralSurveyResponse>) : SurveyResult()
        data class Failure(val throwable: Throwable) : SurveyResult()
    }

}
