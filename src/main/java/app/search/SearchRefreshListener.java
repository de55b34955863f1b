package app.search;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.ui.activity.search.SearchActivity;

/** The search screen's pull to refresh (from RefreshListener, kind 0): it only stops the spinner. */
public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchActivity activity;

    public SearchRefreshListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onRefresh() {
        activity.getBinding().swipeRefresh.setRefreshing(false);
    }
}
