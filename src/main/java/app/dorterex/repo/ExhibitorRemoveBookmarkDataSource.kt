/*
 * Backs ExhibitorRemoveBookmarkSource: removeBookmark forwards the request to
 * ApiService.removeExhibitorBookmark, and getRemovedBookmarks reads through
 * ExhibitorRemoveBookmarkDao. Unlike the other exhibitor data sources in this package, it has no
 * insert, so this class never stores the result of removeBookmark.
 */
package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.ExhibitorRemoveBookmarkDao
import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

class ExhibitorRemoveBookmarkDataSource(
    private val apiHolder: r_2, private val localSource: ExhibitorRemoveBookmarkDao
) : ExhibitorRemoveBookmarkSource {
    override fun countRemovedBookmarks(): Single<Int> {
        return localSource.deleteAll()
    }

    override fun getRemovedBookmarks(): DataStream<ExhibitorRemoveBookmarkResponse> {
        return localSource.getAll()
    }

    override fun removeBookmark(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRemoveBookmarkResponse>> {
        return (apiHolder.i as ApiService).removeExhibitorBookmark(exhibitorListRequest)
    }

}
