/*
 * Drives paging for an ExhibitorTeamMemberFragment by reading and writing the fragment's paging
 * fields directly. When a downward scroll reaches the end of the NestedScrollView and the list is
 * near its last item, it bumps currentPage and calls loadTeamMembers. As a Consumer, it shows a
 * generic error toast for every value it receives.
 */
package app.exhibitor;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torritra.dartmouthfest.R;
import io.reactivex.functions.Consumer;
import app.util2.AppUtils;
import app.dispatch.ScrollViewHelper;

public final class ScrollPaginationListener implements NestedScrollView.OnScrollChangeListener, Consumer<Object>  {
    public final ExhibitorTeamMemberFragment fragment;

    @Override
    public void accept(Object p0) {
    ExhibitorTeamMemberFragment fragment = this.fragment;
    Boolean result = (Boolean)p0;
        int defaultPage = ExhibitorTeamMemberFragment.DEFAULT_PAGE;
        FragmentActivity activity = fragment.requireActivity();
        AppUtils INSTANCE = AppUtils.INSTANCE;
        String msg = fragment.getString(R.string.SOMETHING_WENT_WRONG);
        AppUtils.showToast(activity, msg, (ViewGroup)fragment.requireActivity().getWindow().getDecorView(), 3000);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ExhibitorTeamMemberFragment fragment = this.fragment;
        int defaultPage = ExhibitorTeamMemberFragment.DEFAULT_PAGE;
        // Paging proceeds only when the last child exists, scrollY has reached the offset from
        // ScrollViewHelper.getChildHeightFromEnd minus the view height, the scroll moved downward
        // from a positive position, and a layout manager is set.
        if (v.getChildAt(v.getChildCount() - 1) != null && scrollY >= ScrollViewHelper.getChildHeightFromEnd(v, 1) - v.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0 && fragment.layoutManager != null) {
            // totalCount takes the number of attached child views, and loadedCount takes the
            // adapter item count.
            fragment.totalCount = fragment.layoutManager.getChildCount();
            fragment.loadedCount = fragment.layoutManager.getItemCount();
            LinearLayoutManager linearManager = fragment.layoutManager;
            int visibleItemCount = linearManager.findFirstVisibleItemPosition();
            // Example: 10 attached views with first visible position 15 against 25 items gives 25
            // >= 25, so the next page loads. hasLoaded is set before loading so later scroll
            // events skip until it is reset; shouldRefresh must also be true.
            if (!fragment.hasLoaded && fragment.totalCount + visibleItemCount >= fragment.loadedCount && !fragment.hasLoaded && fragment.shouldRefresh) {
                fragment.hasLoaded = true;
                fragment.currentPage++;
                fragment.loadTeamMembers();
            }
        }

    }

    public ScrollPaginationListener(ExhibitorTeamMemberFragment fragment, int kind) {
        this.fragment = fragment;
    }
}
