package app.dorterex.repo

import androidx.lifecycle.r_2
import app.dao.QnaQuestionsDao
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.feeds.CommentResponse

//Remote
class DorteRexApi(private val apiHolder: r_2, private val localSource: QnaQuestionsDao) {

    /** The questions of a booth or room (common/list/question). */
    fun listQuestions(request: Request<QnARequest>?): k_2<CommonResponse<GetQnAQuestionsResponse>> =
        (apiHolder.i as ApiService).listQuestions(request!!)

    /** The questions of a session, as the comments of its feed (qna/stream_live_qna). */
    fun listSessionQuestions(request: Request<QnARequest>): k_2<CommonResponse<CommentResponse>> =
        (apiHolder.i as ApiService).streamLiveQna(request)

    /** Keeps a booth's or room's questions on the device. */
    fun cacheQuestions(response: GetQnAQuestionsResponse?) = localSource.insert(response)
}
