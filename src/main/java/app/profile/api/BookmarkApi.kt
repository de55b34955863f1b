/*
 * Contract for fetching bookmarks: a wrapped BookmarkListRequest in, a k_2 of CommonResponse
 * holding BookmarkListResponse out.
 */
package app.profile.api

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse

interface BookmarkApi {
    fun fetchBookmarks(request: Request<BookmarkListRequest>): k_2<CommonResponse<BookmarkListResponse>>
}
