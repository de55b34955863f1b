/*
 * Backs ExhibitorDetailSource: getById and insert delegate to ExhibitorDetailDao, and fetch
 * forwards the request to ApiService.getExhibitorDetails by casting apiHolder.i. Nothing fetched
 * is stored automatically, so a caller chains fetch into insert when the detail should be kept.
 */
package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.ExhibitorDetailDao
import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

class ExhibitorDetailDataSource(
    private val apiHolder: r_2, private val localSource: ExhibitorDetailDao
) : ExhibitorDetailSource {
    override fun count(): Single<Int> {
        return localSource.deleteAll()
    }

    override fun getById(exhibitorId: Int): DataStream<ExhibitorDetailResponse> {
        // The exhibitorId reaches getExhibitorDetail unchanged, and the Maybe it returns emits at
        // most one detail.
        return localSource.getExhibitorDetail(exhibitorId)
    }

    override fun insert(data: ExhibitorDetailResponse): DataStream<Long> {
        return localSource.insert(data)
    }

    override fun fetch(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorDetailResponse>> {
        return (apiHolder.i as ApiService).getExhibitorDetails(exhibitorListRequest)
    }
}
