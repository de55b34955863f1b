/*
 * Poll contract whose fetch takes a mode string beside the request; PollDataSource uses that
 * string to choose the endpoint. Stored polls are inserted and read through DataStream, RxJava's
 * Maybe.
 */
package app.dorterex.repo

import io.reactivex.Maybe as DataStream
import io.reactivex.Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollRequest

interface PollSource {
    fun count(): Single<Int>
    fun insert(response: GetPollResponse): DataStream<Long>
    fun fetch(
        request: Request<PollRequest>, mode: String
    ): Single<CommonResponse<GetPollResponse>>

    fun getAll(): DataStream<GetPollResponse>
}
