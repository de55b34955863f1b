/*
 * Binds a schedule list screen with a swipe-to-refresh container, a horizontal radio selector and
 * a shimmer list, plus two included layouts: a bottom loader and an empty screen. Each include's
 * binding is linked to this one. invalidateAll, hasPendingBindings and executeBindings all handle
 * this binding's flag word first and then both includes, loader before empty screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ScheduleBinding extends ListScreenBinding5 {
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  static {
    // Ten slots in all. The include in the view at slot 1 is layout_bottom_loader, bound at slot
    // 3; the include in slot 2 is layout_empty_screen, bound at slot 4. Plain ids fill slots 5
    // through 9.
    includes = new ViewDataBinding.IncludedLayouts(10);
    includes.setIncludes(1, 
        new String[] {"layout_bottom_loader"},
        new int[] {3},
        new int[] {R.layout.layout_bottom_loader});
    includes.setIncludes(2, 
        new String[] {"layout_empty_screen"},
        new int[] {4},
        new int[] {R.layout.layout_empty_screen});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.swipeToRefresh, 5);
    viewIds.put(R.id.nestedScrollView, 6);
    viewIds.put(R.id.radioScrollView, 7);
    viewIds.put(R.id.radioGrpSelection, 8);
    viewIds.put(R.id.myScheduleMeetingsRecyclerView, 9);
  }
  public long mDirtyFlags = -1L;

  public ScheduleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
  }
  private ScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count; the superclass receives slot 4 before slot 3.
    super(bindingComponent, root, 2
        , (ImageLinearBinding) bindings[4]
        , (LinearContainerBinding2) bindings[3]
        , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.RadioGroup) bindings[8]
        , (android.widget.HorizontalScrollView) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
    // link the included bindings back to this one
    ViewDataBinding emptyState = this.emptyState;
    if (emptyState != null) {
        setContainedBinding(emptyState);
    }
    ViewDataBinding loadingState = this.loadingState;
    if (loadingState != null) {
        setContainedBinding(loadingState);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    this.rlError.setTag(null);
    this.rlProgress.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is bit 2, just past bits 0 and 1, which belong to the two local fields.
        mDirtyFlags = 0x4L;
    }
    // The includes are invalidated before requestRebind() so the whole tree is marked dirty.
    loadingState.invalidateAll();
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include makes the whole screen pending, even when this binding's own
    // flags are zero.
    if (loadingState.hasPendingBindings()) {
        return true;
    }
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each include's pending bindings within this pass, loader first.
    executeBindingsOn(loadingState);
    executeBindingsOn(emptyState);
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
