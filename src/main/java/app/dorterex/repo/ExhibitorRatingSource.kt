/*
 * Rating contract with two request methods sharing one signature. Because fetch and fetchPage both
 * accept Request<ExhibitorListRequest> and return the same CommonResponse type, the compiler
 * cannot catch a call to the wrong one.
 */
package app.dorterex.repo

import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse

interface ExhibitorRatingSource {
    fun count(): Single<Int>
    fun insert(response: ExhibitorRatingResponse): DataStream<Long>
    fun getAll(): DataStream<ExhibitorRatingResponse>
    fun fetch(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>>
    fun fetchPage(page: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRatingResponse>>
}
