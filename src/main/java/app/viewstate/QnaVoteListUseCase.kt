/*
 * Turns a request for a question's upvoters on QnaRepository into a stream of QnaVoteListResult
 * states for loading, success and failure.
 */
package app.viewstate

import app.dorterex.repo.QnaRepository
import ch.g_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.GetQnAVoteListResponse

class QnaVoteListUseCase constructor(val repository: QnaRepository) {

    /**
     * Success wraps the full CommonResponse, whereas SuccessFromDB holds a bare
     * GetQnAVoteListResponse without that envelope, so consumers unwrap the two cases differently.
     */
    sealed class QnaVoteListResult {
        data class SuccessFromDB(val getQnAVoteListResponse: GetQnAVoteListResponse) : QnaVoteListResult()
        data class Success(val getQnAVoteListResponse: CommonResponse<GetQnAVoteListResponse>) :
            QnaVoteListResult()

        data class Failure(val throwable: Throwable) : QnaVoteListResult()
        object Loading : QnaVoteListResult()
    }

    /** Who upvoted a question (mode 1 a session's); Loading first. */
    fun getVotes(request: Request<QnARequest>, mode: Int): g_2<QnaVoteListResult> =
        repository.getVotes(request, mode).c().b<QnaVoteListResult> { QnaVoteListResult.Success(it) }
            .d { QnaVoteListResult.Failure(it) }.e(QnaVoteListResult.Loading)
}
