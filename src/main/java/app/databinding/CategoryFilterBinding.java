/*
 * Binds a list screen to SessionListBinding: a swipe-to-refresh scroll area, radio-group filters,
 * two shimmer lists and two included layouts. The static tables give each view and each included
 * binding an array slot. mapBindings fills that array once, and the private constructor casts the
 * slots and schedules the first bind. A single dirty-flag word, guarded by the instance lock,
 * links invalidateAll, hasPendingBindings and executeBindings, and each of these also reaches the
 * two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public class CategoryFilterBinding extends SessionListBinding{

    //region Variable Declaration
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot, for example swipeToRefresh to slot 5, which is later
     * cast to SwipeRefreshLayout; slot 0 is the root, and slots 1 to 4 come from tagged views and
     * includes.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;
    //endregion

    //region Constructor
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The view in slot 1 includes layout_bottom_loader, whose binding mapBindings stores in
        // slot 3, later cast to LinearContainerBinding2; the include set on slot 2 likewise fills
        // slot 4.
        sIncludes.setIncludes(1,
                new String[] { "layout_bottom_loader" },
                new int[] { 3 },
                new int[] { R.layout.layout_bottom_loader });
        sIncludes.setIncludes(2,
                new String[] { "layout_empty_screen" },
                new int[] { 4 },
                new int[] { R.layout.layout_empty_screen });

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.radioCategoryView, 7);
        sViewsWithIds.put(R.id.radioGrpSelectionCategory, 8);
        sViewsWithIds.put(R.id.txtPeopleConnect,9);
        sViewsWithIds.put(R.id.recommendationRecyclerView, 10);
        sViewsWithIds.put(R.id.categoryDivider,11);
        sViewsWithIds.put(R.id.radioScrollView, 12);
        sViewsWithIds.put(R.id.radioGrpSelection, 13);
        sViewsWithIds.put(R.id.llShowOnlineAttendee,14);
        sViewsWithIds.put(R.id.switchShowOnlineAttendees, 15);
        sViewsWithIds.put(R.id.peopleRecyclerView, 16);

    }

    public CategoryFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // bindings holds the views and included bindings at the indexes set up in the static block
    private CategoryFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Each cast and each argument position must match what
        // SessionListBinding expects, or the error appears only at run time.
        super(bindingComponent, root, 2,
                (CustomThemeDividerLine) bindings[11],
                (ImageLinearBinding) bindings[4],
                (LinearContainerBinding2) bindings[3],
                (LinearLayout) bindings[14],
                (NestedScrollView) bindings[6],
                (ShimmerRecyclerView) bindings[16],
                (HorizontalScrollView) bindings[7],
                (RadioGroup) bindings[13],
                (RadioGroup) bindings[8],
                (HorizontalScrollView) bindings[12],
                (ShimmerRecyclerView) bindings[10],
                (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[2],
                (CustomThemeRelativeLayout) bindings[0],
                (SwipeRefreshLayout) bindings[5],
                (CustomThemeSwitchCompatView) bindings[15],
                (CustomThemeTextView) bindings[9]);
        // Registering an included binding as contained routes its rebind requests through this
        // binding.
        if (this.llToolbar != null) {
            setContainedBinding(this.llToolbar);
        }
        if (this.noData != null) {
            setContainedBinding(this.noData);
        }
        this.trackShimmer.setTag(null);
        this.tvNoRecord.setTag(null);
        this.tvNotificationSwitch.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    //endregion

    //region Override the base class
    @Override
    public void executeBindings() {
        // The flags are cleared under the lock before the included bindings run, so an
        // invalidateAll that arrives mid-pass sets them again instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.noData);
        executeBindingsOn(this.llToolbar);
    }

    /**
     * The included bindings are marked dirty before requestRebind, so the scheduled pass finds
     * them pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4L marks this binding dirty. The included bindings are invalidated too, and
            // requestRebind() then asks for a rebind.
            mDirtyFlags = 4L;
        }
        this.noData.invalidateAll();
        this.llToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flag word is nonzero or either included binding has
        // pending work; only the read of its own flag is locked.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.noData.hasPendingBindings()) {
            return true;
        }
        if (this.llToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
