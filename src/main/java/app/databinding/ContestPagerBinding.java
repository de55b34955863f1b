/*
 * Binds a contest pager screen with a refresh container, collapsing app bar, tabs and two pagers,
 * plus one included layout whose own binding sits in slot 1. The constructor maps an 11-slot
 * array, passes the views to the superclass and registers the included binding as contained.
 * invalidateAll, executeBindings and hasPendingBindings then forward each step to that child, so
 * the parent and the included layout are invalidated, run and report pending work together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ContestPagerBinding extends AppBarTabsBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(11);
        // The root view (slot 0) includes layout_sponsor_ad_viewpager, and mapBindings stores that
        // layout's binding in slot 1; the array size 11 covers slots 0 to 10.
        sIncludes.setIncludes(0, new String[]{"layout_sponsor_ad_viewpager"}, new int[]{1}, new int[]{R.layout.layout_sponsor_ad_viewpager});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.rlParticipateParent, 6);
        sViewsWithIds.put(R.id.tvParticipateLable, 7);
        sViewsWithIds.put(R.id.vpJoinContest, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }


    public ContestPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContestPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[6]
                , (app.databinding.PagerLayoutBinding) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (com.torritra.theme.views.CustomThemeTabLayout) bindings[9]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[7]
                , (com.torritra.theme.views.CustomThemeViewPager) bindings[10]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.contentLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field is passed to super, so the self-invalidation bit is the next one up,
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full invalidation reach the included layout's
        // views too.
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work as part of this pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(contentLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding, even when its
        // own flags are clear.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
