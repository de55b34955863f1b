/*
 * Binds a tab layout and a bottom-sheet view pager inside a linear layout root. Only a dirty flag
 * is kept, set at construction and cleared when the bindings execute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class WeldeTecBinding extends BottomSheetBinding4 {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tabWeldeTec, 1);
    viewIds.put(R.id.viewPagerWeldeTec, 2);
  }
  public long mDirtyFlags = -1L;

  public WeldeTecBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the tab view at 1 and the pager at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }
  private WeldeTecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torritra.theme.views.CustomThemeTabLayout) bindings[1]
        , (com.torritra.utils.BottomSheetViewPager) bindings[2]
        );
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Queues the first binding pass; executeBindings then finds nothing to apply.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reached only after executeBindings has zeroed the flag.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }
}
