/*
 * Tag contract shaped like the category and list sources: fetch takes
 * Request<ExhibitorListRequest> and returns a Single of CommonResponse, while insert and getAll
 * use DataStream, RxJava's Maybe, emitting at most one value.
 */
package app.dorterex.repo

import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse

interface ExhibitorTagSource {
    fun count(): Single<Int>
    fun insert(response: ExhibitorTagListResponse): DataStream<Long>
    fun fetch(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTagListResponse>>
    fun getAll(): DataStream<ExhibitorTagListResponse>
}
