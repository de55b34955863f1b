package app.dialog

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The new-chat contact list's pull to refresh (RefreshAdapter of the merged
 * app/lounge/RefreshListener.kt): clearing the search text is the whole refresh.
 */
class ChatContactsRefreshListener(private val fragment: ChatPayload) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.fragmentBinding.refreshLayout.isRefreshing = false
        fragment.fragmentBinding.emptyState.searchEdit.setText("")
    }
}
