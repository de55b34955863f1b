/*
 * Backs ExhibitorTagSource by forwarding insert and getAll to ExhibitorTagDao and fetch to
 * ApiService.listExhibitorTags, passing each argument on unchanged. A fetched tag list reaches
 * storage only if the caller passes it to insert afterwards.
 */
package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.ExhibitorTagDao
import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse

class ExhibitorTagDataSource(
    private val apiHolder: r_2, private val localSource: ExhibitorTagDao
) : ExhibitorTagSource {
    override fun count(): Single<Int> {
        return localSource.deleteAll()
    }

    override fun insert(response: ExhibitorTagListResponse): DataStream<Long> {
        return localSource.insert(response)
    }

    override fun fetch(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorTagListResponse>> {
        return (apiHolder.i as ApiService).listExhibitorTags(exhibitorListRequest)
    }

    override fun getAll(): DataStream<ExhibitorTagListResponse> {
        // `all` is read as a DAO property, so its getter runs on each getAll call.
        return localSource.all
    }


}
