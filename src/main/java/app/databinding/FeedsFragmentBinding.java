/*
 * Concrete binding for a refreshable feed screen that embeds four other layouts as nested
 * bindings. The constructor maps the view tree into thirteen slots and hands the typed views and
 * nested bindings to RefreshableListBinding2. It then registers the nested bindings as children
 * and requests the first rebind. invalidateAll, executeBindings and hasPendingBindings each act on
 * this binding's mDirtyFlags under the instance lock, then pass the same call to errorState,
 * footer, emptyState and header, so the whole tree rebinds together. No variables or observed
 * fields are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class FeedsFragmentBinding extends RefreshableListBinding2 {

    /**
     * Says which tagged view holds which include. For example, setIncludes(0, ..., {4}, ...) means
     * the view in slot 0 contains the sponsor pager layout, whose binding goes into slot 4. Slots
     * 5, 6 and 7 likewise receive the search, feed header and empty screen bindings from the views
     * in slots 1, 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id take slots 8 to 12, after four tagged views and four includes, giving 13
     * slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"layout_sponsor_ad_viewpager"}, new int[]{4}, new int[]{R.layout.layout_sponsor_ad_viewpager});
        sIncludes.setIncludes(1, new String[]{"search_layout"}, new int[]{5}, new int[]{R.layout.search_layout});
        sIncludes.setIncludes(2, new String[]{"feed_header"}, new int[]{6}, new int[]{R.layout.feed_header});
        sIncludes.setIncludes(3, new String[]{"layout_empty_screen"}, new int[]{7}, new int[]{R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvSelectedFilters, 8);
        sViewsWithIds.put(R.id.swipeToRefresh, 9);
        sViewsWithIds.put(R.id.feedsList, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.svEmptyContainer, 12);
    }
    /**
     * All bits start set, so the binding counts as pending until the first executeBindings clears
     * them.
     */
    public long mDirtyFlags = -1L;

    public FeedsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 13 must cover every index used by the include table and the id table,
        // since mapBindings writes into an array of exactly this size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FeedsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four included bindings. Each cast relies on the
        // slot layout built by the two static tables.
        super(bindingComponent, root, 4,
                (ImageLinearBinding) bindings[7],
                (CircleAvatarBindingBase) bindings[6],
                (ShimmerRecyclerView) bindings[10],
                (LinearLayout) bindings[2],
                (ContentLoadingProgressBar) bindings[11],
                (RelativeLayout) bindings[3],
                (RecyclerView) bindings[8],
                (ProfileEditBinding4) bindings[5],
                (PagerLayoutBinding) bindings[4],
                (ScrollView) bindings[12],
                (SwipeRefreshLayout) bindings[9]);
        // setContainedBinding ties each nested binding to this one as its parent. It runs after
        // super, so the header and emptyState fields are already set.
        setContainedBinding(this.header);
        setContainedBinding(this.emptyState);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((CustomThemeRelativeLayout) bindings[1]).setTag(null);
        ((RelativeLayout) bindings[3]).setTag(null);
        // The other two nested bindings are registered the same way, before invalidateAll below
        // reaches into them.
        setContainedBinding(this.footer);
        setContainedBinding(this.errorState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 1 << 4, the bit just above the four slots reserved for the nested bindings,
            // and marks the whole layout as stale.
            mDirtyFlags = 16L;
        }
        // The nested bindings are invalidated too, so one call here makes the whole tree rebind.
        this.errorState.invalidateAll();
        this.footer.invalidateAll();
        this.emptyState.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This layout binds nothing itself. The work is clearing the flag and then running any
            // pending bindings of the nested layouts, in this fixed order.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.errorState);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even when its own flags are clean, the screen stays pending while any nested layout has
        // work. The first nested binding that reports work ends the check.
        if (this.errorState.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the variable id is unknown, since this layout declares
        // none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field belongs to this binding, so no change ever triggers a rebind from
        // here.
        return false;
    }
}
