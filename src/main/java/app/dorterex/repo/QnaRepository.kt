package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.QnaVoteDao
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Maybe

//Remote
class QnaRepository(private val apiHolder: r_2, private val qnaVoteDao: QnaVoteDao) {

    /** Who upvoted a question: mode 1 a session's (qna/votes/get), else a booth's or room's (common/votes/get). */
    fun getVotes(request: Request<QnARequest>, mode: Int): k_2<CommonResponse<GetQnAVoteListResponse>> =
        if (mode == 1) {
            (apiHolder.i as ApiService).getQnaVotes(request)
        } else {
            (apiHolder.i as ApiService).getCommonVotesList(request)
        }

    /** Keeps a vote list in the database (qnaVote). */
    fun saveQnAVoteList(response: GetQnAVoteListResponse): Maybe<Long> = qnaVoteDao.insert(response)
}
