/*
 * Connects ExhibitorListSource to an ExhibitorListDao for count, insert and getAll, and to
 * ApiService.listExhibitors for fetch. Each method is a single delegation with no caching or
 * transformation, so ordering, such as fetching before inserting, is left to the caller.
 */
package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.ExhibitorListDao
import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse

class ExhibitorListDataSource(
    private val apiHolder: r_2, private val localSource: ExhibitorListDao
) : ExhibitorListSource {
    override fun count(): Single<Int> {
        return localSource.count()
    }

    override fun insert(response: ExhibitorListResponse): DataStream<Long> {
        return localSource.insert(response)
    }

    override fun getAll(): DataStream<ExhibitorListResponse> {
        // `all` is a DAO property, so it is read afresh on each call.
        return localSource.all
    }

    override fun fetch(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorListResponse>> {
        return (apiHolder.i as ApiService).listExhibitors(exhibitorListRequest)
    }
}
