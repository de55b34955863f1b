package app.lounge

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bookmarks.FileAndDocumentsFragment

/**
 * Pull to refresh of the briefcase files (moved out of RefreshListener.kt, beside the other parts'
 * refresh listeners, so that the briefcase does not wait for their screens; its toggle is the
 * binding's switchView).
 */
class FileAndDocumentsListener(private val t: FileAndDocumentsFragment):  SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        // The page resets to 0 whichever toggle is set; the fetch filter is "YES" when the toggle
        // is checked and "NO" otherwise.
        if (t.binding.switchView.isChecked){
            t.page = 0
            t.fetchFiles("YES")
        } else {
            t.page = 0
            t.fetchFiles("NO")
        }
    }
}
