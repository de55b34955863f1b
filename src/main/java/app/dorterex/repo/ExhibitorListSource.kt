/*
 * Exhibitor list contract: a Request<ExhibitorListRequest> yields a Single of CommonResponse,
 * while stored lists are counted, inserted and read back, the reads through DataStream, RxJava's
 * Maybe, emitting at most one value.
 */
package app.dorterex.repo

import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse

interface ExhibitorListSource {
    fun count(): Single<Int>
    fun insert(response: ExhibitorListResponse): DataStream<Long>
    fun getAll(): DataStream<ExhibitorListResponse>
    fun fetch(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorListResponse>>
}
