/*
 * Binds a layout whose root and first child hold two included layouts beside a tab layout and two
 * pagers. The static tables place each view in an eight-slot array that the private constructor
 * passes to the superclass. The two includes become child bindings, and the lifecycle methods keep
 * one dirty bit here while forwarding invalidation, execution and pending checks to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeViewPager;

public class AppBarTabsBinding extends TabbedPagerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The name, slot and layout arrays pair by position, so inside slot 1 the sponsor pager
        // layout fills slot 2 and the search layout fills slot 3.
        sIncludes.setIncludes(1,
                new String[]{"layout_sponsor_ad_viewpager", "search_layout"},
                new int[]{2, 3},
                new int[]{R.layout.layout_sponsor_ad_viewpager, R.layout.search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_tab_search, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager2, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    public long mDirtyFlags = -1L;

    public AppBarTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AppBarTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings found them by tag; those tags are
        // cleared just below once mapped.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[4], (ProfileEditBinding4) bindings[3],
                (PagerLayoutBinding) bindings[2], (CustomThemeTabLayout) bindings[5],
                (CustomThemeViewPager) bindings[7], (ViewPager2) bindings[6]);
        ((CustomThemeCoordinatorLayout) bindings[0]).setTag(null);
        ((CustomThemeLinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.appBar);
        setContainedBinding(this.tabContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits just past the bits of the two local field ids given to the superclass.
            mDirtyFlags = 0x4L;
        }
        tabContent.invalidateAll();
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabContent);
        executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here.
        if (tabContent.hasPendingBindings()) {
            return true;
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
