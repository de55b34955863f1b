/*
 * Binds a blocked-users layout. The public constructor runs mapBindings over the root and collects
 * the tagged root and four ID-mapped views into a five-slot array. The private constructor then
 * casts those views into the slots DualButtonLayoutBinding expects. Binding state is one dirty
 * flag guarded by this object's lock. The layout has no variables, so executeBindings only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class BlockedUsersBinding2 extends DualButtonLayoutBinding {
  public static final SparseIntArray viewIds;
  /**
   * Starts with every bit set, so the binding reads as pending even before the constructor's
   * invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1;

  public BlockedUsersBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds.
  private BlockedUsersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 4 (tvGoBack) is passed before index 3 (tvViewBlockedUsers) because the base
    // constructor's parameter order decides the slots, not the index order.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CustomThemeImageView) bindings[1], (CustomThemeTextView) bindings[2], (ProgressButton) bindings[4], (ProgressButton) bindings[3]);
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivUserBlocked, 1);
    viewIds.put(R.id.tvBlockedUserDesc, 2);
    viewIds.put(R.id.tvViewBlockedUsers, 3);
    viewIds.put(R.id.tvGoBack, 4);
  }

    /**
     * Returning false tells the library that the layout declares no variable with this id, so
     * every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
