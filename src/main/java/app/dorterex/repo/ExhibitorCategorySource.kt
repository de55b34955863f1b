/*
 * Abstracts category data so callers can pair a fetch result with local storage. Storing and
 * reading return DataStream, RxJava's Maybe, which emits at most one value, while count and fetch
 * return Single.
 */
package app.dorterex.repo

import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

interface ExhibitorCategorySource {

    fun insert(response: ExhibitorCategoryListResponse): DataStream<Long>
    fun count(): Single<Int>
    fun fetch(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorCategoryListResponse>>
    fun getAll(): DataStream<ExhibitorCategoryListResponse>
}
