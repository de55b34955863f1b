package app.schedule.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh on the my-schedule sessions tab: paging restarts and the first page loads. The
 * MySessionFragment case (type 5) of app/ui/inject/RefreshListener.
 */
public final class MySessionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MySessionFragment target;

    public MySessionRefreshListener(MySessionFragment target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        MySessionFragment c = target;
        c.setPage(0);
        c.setPageIndex(0);
        c.setLoadingMore(false);
        c.setRefreshing(false);
        c.loadSessions();
        c.fragmentMyScheduleSessionBinding.refreshLayout.setRefreshing(false);
    }
}
