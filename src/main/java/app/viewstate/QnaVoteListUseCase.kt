package app.viewstate

import app.dorterex.repo.QnaRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse

/**
 * Result types a caller can receive from this use case; the constructor repository is not read in
 * this class.
 */
class QnaVoteListUseCase constructor(private val repository: QnaRepository) {

    sealed class QnaVoteListResult {
        /**
         * Carries the bare response, without the CommonResponse wrapper that Success carries.
         */
        data class SuccessFromDB(val getQnAVoteListResponse: GetQnAVoteListResponse) : QnaVoteListResult()
        data class Success(val getQnAVoteListResponse: CommonResponse<GetQnAVoteListResponse>) :
            QnaVoteListResult()

        data class Failure(val throwable: Throwable) : QnaVoteListResult()
        object Loading : QnaVoteListResult()
    }
}
