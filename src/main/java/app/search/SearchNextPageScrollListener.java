package app.search;

import android.os.Handler;
import android.os.Looper;

import androidx.core.widget.NestedScrollView;

import com.torritra.ui.activity.search.SearchActivity;

import app.touch.NetworkUtils;

/**
 * The search screen's paging (from SearchScrollListener and SearchRunnable, kind 1): at the bottom
 * of the results, scrolling down, with more pages and none loading, the next page is searched for
 * the same query after 500 ms.
 */
public final class SearchNextPageScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final SearchActivity activity;

    public SearchNextPageScrollListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SearchActivity searchActivity = this.activity;
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()
                && scrollY > oldScrollY && !searchActivity.isLastPage && NetworkUtils.isNetworkConnected(searchActivity.getApplicationContext()) && !searchActivity.isLoading) {
            searchActivity.isLoading = true;
            searchActivity.getBinding().headerLayout.setVisibility(0);
            new Handler(Looper.getMainLooper()).postDelayed(() -> searchActivity.search(searchActivity.searchQuery), 500L);
        }
    }
}
