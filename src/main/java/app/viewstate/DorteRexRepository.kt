package app.viewstate

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import app.dorterex.repo.DorteRexApi

class DorteRexRepository constructor(
    val api: DorteRexApi
) {

    /**
     * SuccessFromDB holds the bare CommentResponse without the CommonResponse wrapper, so callers
     * can tell locally stored data from a network reply.
     */
    sealed class CommentResult {
        object Loading : CommentResult()
        data class Success(val commentResponse: CommonResponse<CommentResponse>) : CommentResult()
        data class SuccessFromDB(val commentResponse: CommentResponse) : CommentResult()
        data class Failure(val throwable: Throwable) : CommentResult()
    }

    /**
     * Same four-way split as CommentResult: network Success is wrapped, SuccessFromDB is not.
     */
    sealed class QnAQuestionsResult {
        object Loading : QnAQuestionsResult()

        data class Success(val getQnAQuestionsResponse: CommonResponse<GetQnAQuestionsResponse>) :
            QnAQuestionsResult()

        data class SuccessFromDB(val getQnAQuestionsResponse: GetQnAQuestionsResponse) :
            QnAQuestionsResult()

        data class Failure(val throwable: Throwable) : QnAQuestionsResult()
    }
}
