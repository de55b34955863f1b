package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.QnaQuestionDao
import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest

//Remote
class QnAQuestionApi(private val apiHolder: r_2, private val localSource: QnaQuestionDao) {

    /** Asks a question in a booth or room (common/create/question). */
    fun createQuestion(request: Request<QnARequest>): k_2<CommonResponse<CreateQnAQuestionResponse>> =
        (apiHolder.i as ApiService).createQuestion(request)

    /** Asks a question in a session (qna/create-question). */
    fun createSessionQuestion(request: Request<QnARequest>): k_2<CommonResponse<Any>> =
        (apiHolder.i as ApiService).createQuestionLiveQna(request)

    /** Keeps an asked question in the database (the merged state consumer's question case). */
    fun saveQuestion(response: CreateQnAQuestionResponse): Maybe<Long> = localSource.insert(response)
}
