package app.schedule.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.dispatch.ScrollViewHelper;
import app.sheets.DeferredAction;
import app.touch.NetworkUtils;

/**
 * Scrolling to the end of the my-schedule sessions tab loads the next page after a short delay.
 * The MySessionFragment case (the default kind) of app/dispatch/PollCountConsumer.
 */
public final class MySessionScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final MySessionFragment target;

    public MySessionScrollListener(MySessionFragment target) {
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // loadingMore is the guard, and nothing is asked for past the last page.
        MySessionFragment mySessionFragment = this.target;
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= ScrollViewHelper.getChildHeightFromEnd(nestedScrollView, 1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY) {
            if (!mySessionFragment.refreshing && !mySessionFragment.isLastPage() && NetworkUtils.isNetworkConnected(mySessionFragment.getContext()) && !mySessionFragment.loadingMore) {
                mySessionFragment.loadingMore = true;
                mySessionFragment.fragmentMyScheduleSessionBinding.loadingScreen.container.setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(mySessionFragment), 500L);
            }
        }
    }
}
