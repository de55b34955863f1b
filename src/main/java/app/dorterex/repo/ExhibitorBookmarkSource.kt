/*
 * Bookmark contract with two return shapes: two methods return DataStream, an alias for RxJava's
 * Maybe that emits at most one value, and fetchBookmarks returns a Single of CommonResponse built
 * from an ExhibitorListRequest.
 */
package app.dorterex.repo

import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

interface ExhibitorBookmarkSource {
    fun insertBookmark(response: ExhibitorBookmarkResponse): DataStream<Long>
    fun getBookmarks(): DataStream<ExhibitorBookmarkResponse>
    fun fetchBookmarks(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorBookmarkResponse>>
}
