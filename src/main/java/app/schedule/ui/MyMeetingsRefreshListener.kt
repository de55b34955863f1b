package app.schedule.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh on the my-schedule meetings tab: paging restarts from page 1 and it loads again.
 * The MyScheduleMeetingsFragment case (type 4) of app/ui/inject/RefreshListener.
 */
class MyMeetingsRefreshListener(val target: MyScheduleMeetingsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val c = target
        // This screen pages from 1, unlike the session and leader board screens which start at 0.
        c.page = 1
        c.itemCount = 0
        c.schedules.clear()
        c.isLoading = false
        c.isLastPage = false
        c.fetchMeetings()
        c.fragmentMyScheduleMeetingsBinding.swipeRefresh.isRefreshing = false
    }
}
