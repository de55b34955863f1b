/*
 * Contract for removed bookmarks with no write method: removeBookmark returns a Single of
 * CommonResponse, and getRemovedBookmarks returns DataStream, RxJava's Maybe, which emits at most
 * one value.
 */
package app.dorterex.repo

import io.reactivex.Maybe as DataStream
import ch.k_2 as Single
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse

interface ExhibitorRemoveBookmarkSource {
    fun countRemovedBookmarks(): Single<Int>
    fun getRemovedBookmarks(): DataStream<ExhibitorRemoveBookmarkResponse>
    fun removeBookmark(exhibitorListRequest: Request<ExhibitorListRequest>): Single<CommonResponse<ExhibitorRemoveBookmarkResponse>>
}
