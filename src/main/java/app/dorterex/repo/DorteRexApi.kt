package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.feeds.CommentResponse

//Remote
class DorteRexApi(private val apiHolder: r_2) {

    /** The questions of a booth or room (common/list/question). */
    fun listQuestions(request: Request<QnARequest>?): k_2<CommonResponse<GetQnAQuestionsResponse>> =
        (apiHolder.i as ApiService).listQuestions(request!!)

    /** The questions of a session, as the comments of its feed (qna/stream_live_qna). */
    fun listSessionQuestions(request: Request<QnARequest>): k_2<CommonResponse<CommentResponse>> =
        (apiHolder.i as ApiService).streamLiveQna(request)
}
