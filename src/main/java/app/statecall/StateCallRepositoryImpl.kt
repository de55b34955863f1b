/*
 * Implements StateCallApi by splitting work between a remote service and StateCallDao.
 * fetchStateCall casts service.i to ApiService and calls state, while the other three methods go
 * to the DAO: the timestamp method inserts the given response and the count method calls
 * deleteAll.
 */
package app.statecall

import androidx.lifecycle.r_2
import app.api.ApiService
import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import app.dao.StateCallDao

class StateCallRepositoryImpl(val service: r_2, val localSource: StateCallDao) : StateCallApi {
    override fun fetchStateCall(request: Request<StateCallRequest>): k_2<CommonResponse<StateCallResponse>> = (service.i as ApiService).state(request)
    override fun fetchStateCallById(id:Int): Maybe<StateCallResponse> {
        return localSource.findByEventId(id)
    }
    override fun getStateCallTimestamp(response:StateCallResponse): Maybe<Long> = localSource.insert(response)
    override fun getStateCallCount(): k_2<Int>{
        return localSource.deleteAll()
    }


}
