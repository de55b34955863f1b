/*
 * Declares one call that takes a Q&A request and an integer type and returns the server's common
 * response, carrying a submitted answer, as a Single.
 */
package app.dorterex.repo

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import io.reactivex.Single

/**
 * Answers, edits and upvotes of Q&A questions (QnaSubmitRemoteSource).
 */
interface QnaApi {
    fun submitAnswer(request: Request<QnARequest>, type: Int): Single<CommonResponse<SubmitQnAAnswerResponse>>
}
