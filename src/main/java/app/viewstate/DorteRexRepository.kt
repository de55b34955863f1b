/*
 * Exposes two DorteRexApi question listings as streams of sealed results. The lambdas given to b
 * and d wrap each response in OnSuccess and each throwable in Failure. doQnAAsk2 reports session
 * questions as CommentResult, so they share the comment response type used by feeds.
 */
package app.viewstate

import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import app.dorterex.repo.DorteRexApi

/**
 * The api is the only state, so the methods can be called in any order.
 */
class DorteRexRepository constructor(
    val api: DorteRexApi
) {

    /**
     * The result type of doQnAAsk2. OnSuccess keeps the server's CommonResponse wrapper while
     * SuccessFromDB holds a bare CommentResponse, so a when over it must unwrap the two
     * differently.
     */
    sealed class CommentResult {
        object Loading : CommentResult()
        data class OnSuccess(@JvmField val response: CommonResponse<CommentResponse>) : CommentResult()
        data class SuccessFromDB(val commentResponse: CommentResponse) : CommentResult()
        data class Failure(@JvmField val throwable: Throwable) : CommentResult()
    }

    /**
     * The result type of postQnAQuestions2, in the same four-case shape as CommentResult.
     */
    sealed class QnAQuestionsResult {
        object Loading : QnAQuestionsResult()

        data class OnSuccess(@JvmField val response: CommonResponse<GetQnAQuestionsResponse>) :
            QnAQuestionsResult()

        data class SuccessFromDB(val getQnAQuestionsResponse: GetQnAQuestionsResponse) :
            QnAQuestionsResult()

        data class Failure(@JvmField val throwable: Throwable) : QnAQuestionsResult()
    }

    /** The questions of a booth or room (common/list/question). */
    fun postQnAQuestions2(saveOffline: Boolean, request: Request<QnARequest>?): g_2<QnAQuestionsResult> =
        api.listQuestions(request).c().b<QnAQuestionsResult> { QnAQuestionsResult.OnSuccess(it) }
            .d { QnAQuestionsResult.Failure(it) }

    /** The questions of a session, as its feed's comments (qna/stream_live_qna). */
    @Suppress("UNCHECKED_CAST")
    fun doQnAAsk2(request: Request<*>?): g_2<CommentResult> =
        api.listSessionQuestions(request as Request<QnARequest>).c().b<CommentResult> { CommentResult.OnSuccess(it) }
            .d { CommentResult.Failure(it) }
}
