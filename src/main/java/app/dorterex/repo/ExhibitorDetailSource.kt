/*
 * Detail contract keyed by exhibitor: getById takes a plain Int id, whereas fetch takes the same
 * Request<ExhibitorListRequest> wrapper the other exhibitor sources here use. Stored reads return
 * DataStream, RxJava's Maybe.
 */
package app.dorterex.repo

import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

interface ExhibitorDetailSource {
    fun count(): Single<Int>
    fun getById(exhibitorId: Int): DataStream<ExhibitorDetailResponse>
    fun insert(data: ExhibitorDetailResponse): DataStream<Long>
    fun fetch(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorDetailResponse>>
}
