/*
 * Pairs an injected bookmark API with the closed set of states a bookmark list request can report.
 */
package app.profile.state

import app.profile.api.BookmarkApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BookmarkListResponse
import javax.inject.Inject

class BookmarkListStore @Inject constructor(val bookmarkApi: BookmarkApi) {

    sealed class BookmarkListState {
        data class Success(val bookmarkListResponse: CommonResponse<BookmarkListResponse>) :
            BookmarkListState()

        data class Failure(val throwable: Throwable) : BookmarkListState()
        /**
         * An object, so every loading report is the same single instance.
         */
        object BookmarkListLoading : BookmarkListState()
    }
}
