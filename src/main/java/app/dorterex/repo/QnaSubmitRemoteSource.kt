/*
 * Implements QnaApi with ApiService alone and keeps no local storage: submitAnswer sends the
 * request to one of two endpoints depending on an Int type.
 */
package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import io.reactivex.Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse

class QnaSubmitRemoteSource(private val apiHolder: r_2) : QnaApi {
    /**
     * For example, type 1 calls streamQnaControl, while 0, 2 or -1 each call answerQuestion with
     * the same request.
     */
    override fun submitAnswer(
        request: Request<QnARequest>,
        type: Int
    ): Single<CommonResponse<SubmitQnAAnswerResponse>> {
        // Type 1 goes to a different endpoint than every other type
        val callItem = if (type == 1) {
            (apiHolder.i as ApiService).streamQnaControl(request)
        } else {
            (apiHolder.i as ApiService).answerQuestion(request)
        }
        return callItem
    }
}
