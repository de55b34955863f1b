/*
 * Implements BookmarkApi by handing the request straight to ApiService.listBookmarks.
 */
package app.profile.api

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse

class BookmarkListApiImpl(val apiHolder: r_2) : BookmarkApi {

    override fun fetchBookmarks(request: Request<BookmarkListRequest>): k_2<CommonResponse<BookmarkListResponse>> {
        // The holder's i field is cast on every call and throws ClassCastException if it is not an
        // ApiService; the request passes through unchanged.
        return (apiHolder.i as ApiService).listBookmarks(request)
    }
}
