/*
 * Binds a layout made of a scroll view holding two RecyclerViews, one for filters and one for
 * contests. The id map sends those lists to slots 1 and 2, and the root scroll view sits in slot
 * 0. It declares no local fields, so a single dirty bit (0x1) is all that invalidateAll sets and
 * executeBindings clears, and no variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;

public class ContestFiltersBinding extends ListItemBinding {
  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.rvFilters, 1);
    viewIds.put(R.id.rvContests, 2);
  }

  public ContestFiltersBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: root at 0 plus the two ids in viewIds; no include table is passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private ContestFiltersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NestedScrollView) bindings[0]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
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
        // Returning false tells the caller that no variable id is handled here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
