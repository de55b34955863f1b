/*
 * Backs ExhibitorCategorySource with an ExhibitorCategoryDao for insert, count and getAll, and
 * with ApiService.listExhibitorCategories for fetch. Each method forwards its argument unchanged
 * and returns the collaborator's stream. fetch does not write its result to the DAO, so a caller
 * that wants categories kept must pass them to insert itself.
 */
package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.ExhibitorCategoryDao
import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

class ExhibitorCategoryDataSource(
    private val apiHolder: r_2, private val localSource: ExhibitorCategoryDao
) : ExhibitorCategorySource {

    override fun insert(response: ExhibitorCategoryListResponse): DataStream<Long> {
        return localSource.insert(response)
    }

    override fun count(): Single<Int> {
        return localSource.count()
    }

    override fun fetch(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorCategoryListResponse>> {
        return (apiHolder.i as ApiService).listExhibitorCategories(exhibitorListRequest)
    }

    override fun getAll(): DataStream<ExhibitorCategoryListResponse> {
        // `all` is read as a DAO property, so its getter runs again on every getAll call.
        return localSource.all
    }


}
