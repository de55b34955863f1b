package app.lounge

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Swipe-to-refresh of the happening-now list. (The shrunk build had merged this listener into
 * app.ui.inject.RefreshListener as its type 3; it stands apart so that the list does not wait for
 * the other types' screens.)
 */
class HappeningNowRefreshListener(private val c: HappeningNowFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Items are cleared before the reload so fresh results replace, not append to, the
        // old list.
        c.agendaItems.clear()
        c.isReady = true
        c.loadSessions("", "YES")
        c.getLayoutBinding().swipeRefresh.isRefreshing = false
    }
}
