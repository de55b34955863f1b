package app.lounge

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The attendees tab's swipe refresh: reloads the recommendations and, when a member group is
 * chosen, the list from its first page; the spinner stops at once. (The merged
 * `app.search.RefreshListener` case 1, kept apart.)
 */
class PeopleRefreshListener(private val fragment: PeopleDelegateFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // The existing list is dropped so reloaded recommendations are not appended to stale ones.
        if (!fragment.members.isEmpty()) {
            fragment.members.clear()
        }
        fragment.loadRecommendations()
        if (fragment.sidebarId.length > 0) {
            fragment.resetPaging()
            fragment.loadAttendees(false)
        }
        fragment.fragmentLayoutBinding.tvRefreshLayout.isRefreshing = false
    }
}
