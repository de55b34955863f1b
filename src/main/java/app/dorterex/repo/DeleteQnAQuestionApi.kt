package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest

//Remote
class DeleteQnAQuestionApi(private val apiHolder: r_2) {

    /** Deletes a question: a session's through qna/delete-question, others through common/delete/question. */
    fun deleteQuestion(request: Request<QnARequest>, moduleType: String): k_2<CommonResponse<DeleteQnAQuestionResponse>> =
        if (moduleType == "SESSION") {
            (apiHolder.i as ApiService).deleteQuestion(request)
        } else {
            (apiHolder.i as ApiService).deleteCommonQuestion(request)
        }
}
