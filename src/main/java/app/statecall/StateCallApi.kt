package app.statecall

import ch.d_2
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse

/**
 * Contract for state calls: a remote fetch plus local lookup, save and count.
 */
interface StateCallApi {
    fun fetchStateCall(request: Request<StateCallRequest>): k_2<CommonResponse<StateCallResponse>>

    fun fetchStateCallById(id:Int):d_2<StateCallResponse>

    fun getStateCallTimestamp(response:StateCallResponse): d_2<Long>
    fun getStateCallCount() : k_2<Int>
}
