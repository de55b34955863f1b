/*
 * Declares the four state-call operations that StateCallRepositoryImpl fulfils: one takes a
 * Request wrapping a StateCallRequest, one an Int id, one a StateCallResponse, and one takes no
 * argument.
 */
package app.statecall

import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse

interface StateCallApi {
    fun fetchStateCall(request: Request<StateCallRequest>): k_2<CommonResponse<StateCallResponse>>

    fun fetchStateCallById(id:Int):Maybe<StateCallResponse>

    fun getStateCallTimestamp(response:StateCallResponse): Maybe<Long>
    fun getStateCallCount() : k_2<Int>
}
