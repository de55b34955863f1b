/*
 * Reacts to scroll events on a PeopleListFragment's scroll view. onScrollChange starts a load when
 * the user scrolls down past the ScrollViewHelper threshold while connected, with hasMoreData and
 * isLoading both false: it sets isLoading, shows trackShimmer if a binding exists and posts a
 * DeferredAction 500 ms later on the main looper. accept only demands that the owner be attached.
 */
package app.lounge;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.databinding.SessionListBinding;
import app.dispatch.ScrollViewHelper;
import app.sheets.DeferredAction;
import app.touch.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ScrollLoadListener implements NestedScrollView.OnScrollChangeListener, Consumer {
    public final PeopleListFragment owner;

    public ScrollLoadListener(PeopleListFragment fragment, int kind) {
        owner = fragment;
    }

    @Override
    public void accept(Object obj) {
        Fragment fragment = owner;
        Boolean isLoading = (Boolean) obj;
        int companion = PeopleListFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        fragment.requireActivity();
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        PeopleListFragment fragment = owner;
        int companion = PeopleListFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Example: if getChildHeightFromEnd returns 2000 and the view measures 800, a downward
        // scroll to scrollY 1200 or more qualifies.
        if (scrollView.getChildAt(scrollView.getChildCount() - 1) != null
                && scrollY >= ScrollViewHelper.getChildHeightFromEnd(scrollView, 1) - scrollView.getMeasuredHeight()
                && scrollY > oldScrollY && !fragment.hasMoreData && NetworkUtils.isNetworkConnected(fragment.contextWrapper)) {
            if (!fragment.isLoading) {
                // Set before posting so later scroll events skip this block instead of queueing
                // more delayed actions.
                fragment.isLoading = true;
                SessionListBinding sessionListBinding = fragment.binding;
                RelativeLayout relativeLayout = sessionListBinding == null ? null : sessionListBinding.trackShimmer;
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(fragment), 500L);
            }
        }
    }
}
