/*
 * Loads the next page of SearchActivity results when a NestedScrollView is scrolled down to its
 * bottom. On a trigger it sets isLoading, shows headerLayout and, after 500 ms on the main thread,
 * runs a SearchRunnable whose kind matches this listener's kind. While isLoading stays true,
 * further scrolls post nothing until another part of the screen clears it.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.torritra.ui.activity.search.SearchActivity;

import app.lounge.PeopleFragment;
import app.touch.NetworkUtils;

public final class SearchScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final SearchActivity activity;

    public SearchScrollListener(SearchActivity searchActivity, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SearchActivity searchActivity = this.activity;
        switch (kind) {
            case 0:
                int defaultPage = SearchActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // The bottom counts as reached when scrollY is at least the last child's measured
                // height minus the view's height. Example: a 2000 px child in an 800 px view
                // triggers from scrollY 1200. Kind 0 also needs scrollY above 0 and cameFrom equal
                // to PeopleFragment's simple name.
                Intrinsics.checkNotNullParameter(nestedScrollView, "v");
                // Load the next page once the bottom of the content is reached while scrolling down.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()
                        && scrollY > oldScrollY && scrollY > 0 && Intrinsics.areEqual(searchActivity.cameFrom, PeopleFragment.class.getSimpleName()) && !searchActivity.isLastPage && NetworkUtils.isNetworkConnected(searchActivity)
                        && !searchActivity.isLoading) {
                    // isLoading is set before posting, so scroll events during the 500 ms wait and
                    // the load itself pass the check no more.
                    searchActivity.isLoading = true;
                    searchActivity.getBinding().headerLayout.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new SearchRunnable(searchActivity, 0), 500L);
                }
                return;
            default:
                int defaultPageIndex = SearchActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // Uses the same bottom test as kind 0 but drops the scrollY above 0 and cameFrom
                // conditions. It checks the network with the application context and posts
                // SearchRunnable kind 1.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()
                        && scrollY > oldScrollY && !searchActivity.isLastPage && NetworkUtils.isNetworkConnected(searchActivity.getApplicationContext()) && !searchActivity.isLoading) {
                    searchActivity.isLoading = true;
                    searchActivity.getBinding().headerLayout.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new SearchRunnable(searchActivity, 1), 500L);
                }
                return;
        }
    }
}
