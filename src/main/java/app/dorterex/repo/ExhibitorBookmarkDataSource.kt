/*
 * Implements ExhibitorBookmarkSource by forwarding each call to one of two collaborators and
 * keeping no state of its own. Stored bookmarks are written and read through ExhibitorBookmarkDao.
 * The request method goes to ApiService, reached by casting apiHolder.i.
 */
package app.dorterex.repo

import androidx.lifecycle.r_2
import app.api.ApiService
import app.dao.ExhibitorBookmarkDao
import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

class ExhibitorBookmarkDataSource(
    private val apiHolder: r_2, private val localSource: ExhibitorBookmarkDao
) : ExhibitorBookmarkSource {
    override fun insertBookmark(response: ExhibitorBookmarkResponse): DataStream<Long> {
        return localSource.insert(response)
    }

    override fun getBookmarks(): DataStream<ExhibitorBookmarkResponse> {
        return localSource.findAll()
    }

    override fun fetchBookmarks(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorBookmarkResponse>> {
        // The request is passed on unchanged to addExhibitorBookmark; the `as` cast throws
        // ClassCastException if the object is not an ApiService.
        return (apiHolder.i as ApiService).addExhibitorBookmark(exhibitorListRequest)
    }

}
