/*
 * Binding for a schedule screen with pull-to-refresh, a nested scroll around a shimmer recycler,
 * and two included layouts: a bottom loader and an empty-state screen. mapBindings fills eight
 * slots from sIncludes and sViewsWithIds, and the private constructor casts them into the parent's
 * fields. Each lifecycle method acts first on dirtyFlags, then on loadingScreen, then on
 * emptyScreen, so both includes are invalidated, checked and rebound along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;

public class MyScheduleBinding extends ShimmerScrollRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds layout_bottom_loader (binding in slot 3) and slot 2 holds
        // layout_empty_screen (binding in slot 4); ids take slots 5 to 7, and slot 0 is the root.
        sIncludes.setIncludes(1, new String[]{"layout_bottom_loader"}, new int[]{3}, new int[]{R.layout.layout_bottom_loader});
        sIncludes.setIncludes(2, new String[]{"layout_empty_screen"}, new int[]{4}, new int[]{R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeToRefresh, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.myScheduleSessionRecyclerView, 7);
    }

    public long dirtyFlags = -1;

    public MyScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MyScheduleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 arrives as loadingScreen and slot 4 as emptyScreen; the RelativeLayouts in slots
        // 1 and 2 hold those includes.
        super(bindingComponent, root, 2
                , (ImageLinearBinding) bindings[4]
                , (LinearContainerBinding2) bindings[3]
                , (ShimmerRecyclerView) bindings[7]
                , (NestedScrollView) bindings[6]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (SwipeRefreshLayout) bindings[5]
                );

        if (emptyScreen != null) {
            setContainedBinding(emptyScreen);
        }
        if (loadingScreen != null) {
            setContainedBinding(loadingScreen);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the compiler tags on both panels (the root's was cleared just above), then tags
        // the root with this binding.
        leftPanel.setTag(null);
        rightPanel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is one bit above the two local fields passed to super(); only nonzero matters to
            // hasPendingBindings.
            dirtyFlags = 4;
        }
        loadingScreen.invalidateAll();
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
        if (loadingScreen.hasPendingBindings()) {
            return true;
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
        executeBindingsOn(loadingScreen);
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
