/*
 * Turns ContestApi calls for quiz fetches, response fetches and quiz submission into streams of
 * sealed results. Each method wraps the api's single, after c, in i_2 with a lambda that builds
 * the Success case. It then wraps that in k_2 with a lambda that builds Failure from a throwable,
 * and passes the Loading object to e. The nested sealed classes share one shape: a Loading
 * singleton, a Success holding the whole CommonResponse and a Failure holding the throwable. The
 * repository keeps no state besides the api.
 */
package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import contest.ContestApi
import ch.g_2 as ApiSingle

class ContestRepository constructor(
    val api: ContestApi
) {

    /**
     * forceNetwork goes unchanged to api.quizContest, and the request's payload may be null, as
     * its type allows. The "as QuizResult" casts widen each lambda's result to the sealed parent,
     * so Success, Failure and Loading share one element type.
     */
    fun fetchQuiz(request: Request<ContestRequest?>, forceNetwork: Boolean): ApiSingle<QuizResult> {
        // Responses become Success, an error becomes Failure, and Loading is emitted first
        return io.reactivex.internal.operators.observable.k_2(
            io.reactivex.internal.operators.observable.i_2(
                api.quizContest(request, forceNetwork)
                    .c()
            ) { response: CommonResponse<QuizContestResponse> -> QuizResult.Success(response) as QuizResult },
            { throwable: Throwable -> QuizResult.Failure(throwable) as QuizResult }
        ).e(QuizResult.Loading)
    }

    /**
     * The same chain as fetchQuiz, against api.responseContest and with ResponseResult as the
     * element type. forceNetwork again goes unchanged to the api.
     */
    fun fetchResponse(
        request: Request<ContestRequest?>,
        forceNetwork: Boolean
    ): ApiSingle<ResponseResult> {
        // Responses become Success, an error becomes Failure, and Loading is emitted first
        return io.reactivex.internal.operators.observable.k_2(
            io.reactivex.internal.operators.observable.i_2(
                api.responseContest(request, forceNetwork)
                    .c()
            ) { response: CommonResponse<ResponseContestResponse> -> ResponseResult.Success(response) as ResponseResult },
            { throwable: Throwable -> ResponseResult.Failure(throwable) as ResponseResult }
        ).e(ResponseResult.Loading)
    }

    /**
     * Same shape as fetchQuiz for a quiz's answers (ContestClickListener's submit): Loading first,
     * then one Success or Failure.
     */
    fun submitQuiz(request: Request<ContestRequest>): ApiSingle<QuizAnswerResult> {
        // Unlike the two fetch methods, this one needs a non-null request payload and takes no
        // forceNetwork flag.
        return io.reactivex.internal.operators.observable.k_2(
            io.reactivex.internal.operators.observable.i_2(
                api.submitQuiz(request)
                    .c()
            ) { response: CommonResponse<QuizContestItem> -> QuizAnswerResult.Success(response) as QuizAnswerResult },
            { throwable: Throwable -> QuizAnswerResult.Failure(throwable) as QuizAnswerResult }
        ).e(QuizAnswerResult.Loading)
    }

    /**
     * A three-case result for a ContestResponse body. Because the class is sealed, a when over it
     * needs no else branch once Loading, Success and Failure are covered.
     */
    sealed class ContestResult {
        object Loading : ContestResult()
        data class Success(val contestResponse: CommonResponse<ContestResponse>) : ContestResult()
        data class Failure(val throwable: Throwable) : ContestResult()
    }

    /**
     * A result holding an EntryContestResponse body, in the same Loading, Success and Failure
     * shape.
     */
    sealed class EntryResult {
        object Loading : EntryResult()
        data class Success(val contestResponse: CommonResponse<EntryContestResponse>) : EntryResult()
        data class Failure(val throwable: Throwable) : EntryResult()
    }

    /**
     * The element type of fetchQuiz's stream.
     */
    sealed class QuizResult {
        object Loading : QuizResult()
        data class Success(val contestResponse: CommonResponse<QuizContestResponse>) :
            QuizResult()

        data class Failure(val throwable: Throwable) : QuizResult()
    }

    /**
     * The element type of fetchResponse's stream. Its Success field is named
     * responseContestResponse, not contestResponse as in QuizResult.
     */
    sealed class ResponseResult {
        object Loading : ResponseResult()
        data class Success(val responseContestResponse: CommonResponse<ResponseContestResponse>) :
            ResponseResult()

        data class Failure(val throwable: Throwable) : ResponseResult()
    }

    /**
     * A result holding a ContestDetailResponse body.
     */
    sealed class ContestDetailResult {
        object Loading : ContestDetailResult()
        data class Success(val contestDetailResponse: CommonResponse<ContestDetailResponse>) :
            ContestDetailResult()

        data class Failure(val throwable: Throwable) : ContestDetailResult()
    }

    /**
     * The element type of submitQuiz's stream, whose Success holds a QuizContestItem.
     */
    sealed class QuizAnswerResult {
        object Loading : QuizAnswerResult()
        data class Success(val quizAnswerResponse: CommonResponse<QuizContestItem>) :
            QuizAnswerResult()

        data class Failure(val throwable: Throwable) : QuizAnswerResult()
    }

}
