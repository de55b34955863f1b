package app.bookmarks

import androidx.lifecycle.Observer
import app.ui.inject.RefreshListener
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse

/**
 * The reply to removing a bookmark from [BookmarksDelegateFragment]'s grid: on success the tab is
 * loaded again from its first page, so the person leaves the list; an error is shown. (The shrunk
 * build's observer, app.weldetec.FilesListObserver, is not in the tree; this does what the
 * fragment's members imply.)
 */
class BookmarkRemovedObserver(private val fragment: BookmarksDelegateFragment) : Observer<CommonResponse<*>?> {

    override fun onChanged(response: CommonResponse<*>?) {
        if (response == null) return
        if (response.error == null) {
            RefreshListener(fragment).onRefresh()
        } else {
            AppUtils.handleApiError(fragment.requireActivity(), response.error, "")
        }
    }
}
