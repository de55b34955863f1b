/*
 * Handles two jobs for a QnaFragment. Each value the Consumer receives, for any kind, shows the
 * SOMETHING_WENT_WRONG string over the activity's decor view. On scroll, it reads and updates the
 * fragment's paging fields: isLoading, currentPage, and the visible and total item counts. When
 * the end of the list is reached, it shows vsPost and posts a FragmentDeferredTask of kind 2 to
 * run after 500 ms.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ScrollViewHelper;
import app.util2.AppUtils;
import com.torritra.dartmouthfest.R;
import io.reactivex.functions.Consumer;

/**
 * Serves as both an error consumer (accept) and the scroll listener that triggers paging for
 * QnaFragment.
 */
public final class PaginationScrollHandler implements Consumer, NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final QnaFragment fragment;

    public PaginationScrollHandler(QnaFragment detailFragment, int kind) {
        this.kind = kind;
        this.fragment = detailFragment;
    }

    @Override // Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and any other value run the same steps. The value must be a Boolean
                // or null, or the cast throws ClassCastException.
                Fragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int index = QnaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the value arrives.
                FragmentActivity activity = fragment.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "it1");
                String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.showMessage(activity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                return;
            case 2:
                Fragment fragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int index2 = QnaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                FragmentActivity activity2 = fragment2.requireActivity();
                AppUtils appUtils2 = AppUtils.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity2, "it1");
                String string2 = fragment2.getString(R.string.SOMETHING_WENT_WRONG);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.showMessage(activity2, string2, (ViewGroup) fragment2.requireActivity().getWindow().getDecorView(), 3000);
                return;
            default:
                Fragment fragment3 = this.fragment;
                Boolean bool3 = (Boolean) obj;
                int index3 = QnaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                FragmentActivity activity3 = fragment3.requireActivity();
                AppUtils appUtils3 = AppUtils.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity3, "it1");
                String string3 = fragment3.getString(R.string.SOMETHING_WENT_WRONG);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.showMessage(activity3, string3, (ViewGroup) fragment3.requireActivity().getWindow().getDecorView(), 3000);
                return;
        }
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        QnaFragment fragment = this.fragment;
        int index = QnaFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "v");
        // Only the last child is examined. With no children, getChildAt(-1) returns null and the
        // event is ignored.
        View childAt = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
        if (childAt != null) {
            int childHeightFromEnd = ScrollViewHelper.getChildHeightFromEnd(nestedScrollView, 1);
            // Load the next page once the user scrolls down to the bottom.
            if (scrollY >= childHeightFromEnd - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && scrollY > 0) {
                RecyclerView.LayoutManager manager = fragment.layoutManager;
                if (manager != null) {
                    // The counts are stored on the fragment, so the last measured values remain
                    // there between scroll events.
                    fragment.visibleItemCount = manager.getChildCount();
                    RecyclerView.LayoutManager manager2 = fragment.layoutManager;
                    fragment.totalItemCount = manager2 == null ? 0 : manager2.getItemCount();
                    LinearLayoutManager linearLayoutManager = fragment.layoutManager;
                    int firstVisible = linearLayoutManager == null ? 0 : linearLayoutManager.findFirstVisibleItemPosition();
                    boolean loading = fragment.isLoading;
                    // Pages only when not loading, when isFirstPage is true, and when the visible
                    // window reaches the end. Five visible items from position 15 with 20 in total
                    // gives 20 >= 20, so it pages; starting from position 10, it does not.
                    if (!loading && fragment.visibleItemCount + firstVisible >= fragment.totalItemCount && !loading && fragment.isFirstPage) {
                        // isLoading is set before the delayed post, so scroll events during the
                        // 500 ms wait cannot page again. It stays true until other code clears it.
                        fragment.isLoading = true;
                        fragment.currentPage++;
                        fragment.getBinding().vsPost.getRoot().setVisibility(View.VISIBLE);
                        // The task runs on the main looper 500 ms later, after vsPost has already
                        // been made visible.
                        new Handler(Looper.getMainLooper()).postDelayed(new FragmentDeferredTask(fragment, 2), 500L);
                    }
                }
            }
        }
    }
}
