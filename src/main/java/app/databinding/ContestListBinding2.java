/*
 * Binds a contest list screen to ShimmerListBinding3: a scroll container, a header layout, a
 * filter RecyclerView, a shimmer contest list and one included empty-state layout. Static slot
 * tables, one mapBindings pass and casts in the private constructor set it up. After that, a
 * lock-guarded dirty flag is shared by invalidateAll, hasPendingBindings and executeBindings, and
 * each of these also covers the included empty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;

public class ContestListBinding2 extends ShimmerListBinding3 {
    //region Variable Declaration
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;
    //endregion

    //region Constructor
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 includes layout_contest_empty_screen; its binding goes to slot 2 and is cast to
        // BaseContainerBinding.
        sIncludes.setIncludes(1,
                new String[] { "layout_contest_empty_screen" },
                new int[] { 2 },
                new int[] { R.layout.layout_contest_empty_screen });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFilters, 3);
        sViewsWithIds.put(R.id.rvContests, 4);
    }

    public ContestListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // bindings holds the views and included bindings at the indexes set up in the static block
    private ContestListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. The arguments follow slots 2, 0, 1, 4, 3, so their order
        // differs from slot order and must match ShimmerListBinding3's parameters.
        super(bindingComponent, root, 1,
                (BaseContainerBinding) bindings[2],
                (NestedScrollView) bindings[0],
                (RelativeLayout) bindings[1],
                (ShimmerRecyclerView) bindings[4],
                (RecyclerView) bindings[3]);
        if (this.emptyState != null) {
            setContainedBinding(this.emptyState);
        }
        this.scrollContainer.setTag(null);
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    //endregion

    //region Override the base class
    @Override
    public void executeBindings() {
        // Clears this binding's own flag under the lock, then runs only the empty state's pending
        // bindings, since this layout has no expressions of its own.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.emptyState);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L sets this binding's dirty bit, separate from the empty state's flags, which invalidateAll()
            // resets on its own.
            mDirtyFlags = 2L;
        }
        // The empty state is invalidated before requestRebind, so the scheduled pass, which calls
        // executeBindingsOn on it, finds it pending.
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flag is nonzero or the empty state still has work.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
