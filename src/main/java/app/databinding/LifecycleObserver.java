/*
 * Concrete binding, extending ProfileBinding3, for a screen whose ids describe a message list with
 * an app bar, a search bar and an empty state. The constructor maps nineteen slots, passes typed
 * views and two nested bindings to the superclass, registers toolbar and footer as child bindings
 * and requests the first rebind. Every lifecycle method works on mDirtyFlags under the instance
 * lock and then forwards to footer and toolbar, so the screen and its includes rebind as one unit.
 * The layout declares no variables and reacts to no field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class LifecycleObserver extends ProfileBinding3 {

    /**
     * The view in slot 1 contains the search-with-back layout, bound into slot 3. The view in slot
     * 2 contains the empty screen layout, bound into slot 4. Slot 0, the root, has no include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fourteen views found by id fill slots 5 to 18, after three tagged views and two includes,
     * for 19 slots in total.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"search_layout_with_back"}, new int[]{3}, new int[]{R.layout.search_layout_with_back});
        sIncludes.setIncludes(2, new String[]{"layout_empty_screen"}, new int[]{4}, new int[]{R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.lnAppBar, 7);
        sViewsWithIds.put(R.id.frmCancel, 8);
        sViewsWithIds.put(R.id.cancelBtn, 9);
        sViewsWithIds.put(R.id.nameToolbar, 10);
        sViewsWithIds.put(R.id.frmNewChat, 11);
        sViewsWithIds.put(R.id.imgNewChat, 12);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.linNewChat, 15);
        sViewsWithIds.put(R.id.tvNewChat, 16);
        sViewsWithIds.put(R.id.tvMessagesCount, 17);
        sViewsWithIds.put(R.id.rvMessagesList, 18);
    }
    /**
     * All bits start set, so the screen is pending from creation until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LifecycleObserver(DataBindingComponent bindingComponent, View root) {
        // 19 must cover every slot index named in both static tables, and the include table is
        // sized the same.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private LifecycleObserver(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two nested bindings. The arguments follow the
        // superclass constructor's order, so the slot indices appear out of numeric order.
        super(bindingComponent, root, 2,
                (CustomThemeAppBarLayout) bindings[6],
                (CustomThemeLinearLayout) bindings[0],
                (NestedScrollView) bindings[13],
                (CustomThemeImageView) bindings[9],
                (ImageLinearBinding) bindings[4],
                (CustomThemeFrameLayout) bindings[8],
                (CustomThemeFrameLayout) bindings[11],
                (CustomThemeImageView) bindings[12],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[1],
                (CustomThemeTextView) bindings[10],
                (RelativeLayout) bindings[2],
                (ShimmerRecyclerView) bindings[18],
                (SearchBarBinding3) bindings[3],
                (SwipeRefreshLayout) bindings[5],
                (CustomThemeTextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[14]);
        // Clearing the tags on rootLayout and the two tagged containers below removes the markers
        // mapBindings used to find them.
        this.rootLayout.setTag(null);
        // Registered right after super, so the toolbar field is already set and invalidateAll
        // below can reach it.
        setContainedBinding(this.toolbar);
        ((LinearLayout) bindings[1]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 << 2, the bit just above the two nested-binding slots, and marks the whole
            // layout as stale.
            mDirtyFlags = 4L;
        }
        // Invalidating both includes makes one call here refresh the whole tree.
        this.footer.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs each include's pending bindings after the own flag is cleared, footer first and
        // then toolbar.
        executeBindingsOn(this.footer);
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A nested binding with pending work keeps the whole screen pending, even when the own
        // flags are zero.
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so the call always reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered by this binding.
        return false;
    }
}
