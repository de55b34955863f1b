/*
 * Wraps the two SurveyApi calls, loading a survey's questions and saving the answers, as
 * view-state chains. Each method passes the repository's result through lambdas that build a
 * Success from a response or a Failure from a throwable, and hands the matching Loading object in
 * last. The two sealed families are separate, so question and save screens are driven
 * independently, and neither family has a stored-data variant.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import app.survey.SurveyApi

class SurveyInteractor(val repository: SurveyApi) {

    /** A survey's questions: loading, then the server's answer or the failure. */
    fun getSurvey(request: Request<SurveyQuestionsRequest>): g_2<SurveyQuestionState> {
        // listSurveys gets the whole request. The type argument on b names the sealed parent
        // rather than SurveyQuestionSuccess, so the sibling Failure and Loading values fit the
        // same element type.
        return repository.listSurveys(request).c()
            .b<SurveyQuestionState> { SurveyQuestionState.SurveyQuestionSuccess(it) }
            .d { SurveyQuestionState.SurveyQuestionFailure(it) }
            .e(SurveyQuestionState.SurveyQuestionLoading)
    }

    /** Saves the answers: loading, then the server's answer or the failure. */
    fun saveSurvey(request: Request<SurveySaveRequest>): g_2<SurveySaveState> {
        // Same shape as getSurvey but with saveSurvey and the SurveySaveState family. The d lambda
        // wraps any throwable in SurveySaveFailure.
        return repository.saveSurvey(request).c()
            .b<SurveySaveState> { SurveySaveState.SurveySaveSuccess(it) }
            .d { SurveySaveState.SurveySaveFailure(it) }
            .e(SurveySaveState.SurveySaveLoading)
    }


    /**
     * Unlike the exhibitor and session families there is no FromDB case, so a when over these
     * states needs only three branches.
     */
    sealed class SurveyQuestionState {

        /**
         * Represents Loading State
         */
        object SurveyQuestionLoading : SurveyQuestionState()

        /**
         * Represents Success State
         */
        data class SurveyQuestionSuccess(
            val response: CommonResponse<SurveyQuestionResponse>
        ) : SurveyQuestionState() {
            override fun toString(): String =
                "Success(surveyQuestionResponse=$response)"
        }

        /**
         * Represents Failure Error Response
         */
        data class SurveyQuestionFailure(
            val throwable: Throwable
        ) : SurveyQuestionState() {
            override fun toString(): String =
                "Failure(throwable=$throwable)"
        }

    }


    sealed class SurveySaveState {

        /**
         * Represents Loading State
         */
        object SurveySaveLoading : SurveySaveState()

        /**
         * Represents Success State
         */
        data class SurveySaveSuccess(
            val response: CommonResponse<SurveySaveResponse>
        ) : SurveySaveState() {
            override fun toString(): String =
                "Success(surveySaveResponse=$response)"
        }

        /**
         * Represents Failure Error Response
         */
        data class SurveySaveFailure(
            val throwable: Throwable
        ) : SurveySaveState() {
            override fun toString(): String =
                "Failure(throwable=$throwable)"
        }

    }

}
