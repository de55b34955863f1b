/*
 * Concrete binding for a refreshable booth list with an included empty-state layout. The public
 * constructor lets mapBindings fill a four-slot view array, and the private one casts those slots
 * into the parent's fields. dirtyFlags records pending work: invalidateAll sets it and cascades to
 * emptyScreen, executeBindings clears it and runs the included binding, and hasPendingBindings
 * checks both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;

public class BookmarksBoothFragmentBinding extends ShimmerRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 holds an include of layout_empty_screen whose binding is placed in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBookmarksBoothTab, 3);
    }

    /**
     * Set to -1 only after super() returns; the constructor's invalidateAll then overwrites it.
     */
    public long dirtyFlags = -1;

    public BookmarksBoothFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BookmarksBoothFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the SwipeRefreshLayout root, 1 the container, 2 the included empty screen, 3
        // the recycler mapped from rvBookmarksBoothTab; 1 is the local-field count.
        super(bindingComponent, root, 1
                , (ImageLinearBinding) bindings[2]
                , (RelativeLayout) bindings[1]
                , (ShimmerRecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[0]
                );

        if (emptyScreen != null) {
            setContainedBinding(emptyScreen);
        }
        container.setTag(null);
        refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(emptyScreen);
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
