/*
 * Binds a profile edit layout that includes an empty-screen layout, and keeps the included binding
 * in step with this one. invalidateAll, hasPendingBindings and executeBindings each act on this
 * binding's own flag word and then on the included binding, so a pass on the parent also rebinds
 * the child. The static include and id tables decide which array slots hold the included binding
 * and which hold plain views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ProfileBinding extends FooterActionBinding {
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside the view at slot 1. Its binding is built from layout_empty_screen
    // and stored at slot 2, which the constructor casts to ImageLinearBinding.
    includes.setIncludes(1, 
        new String[] {"layout_empty_screen"},
        new int[] {2},
        new int[] {R.layout.layout_empty_screen});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.llCustomFieldContainer, 3);
    viewIds.put(R.id.btnSaveProfile, 4);
  }
  public long mDirtyFlags = -1L;

  public ProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }
  private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.torritra.customview.ProgressButton) bindings[4]
        , (ImageLinearBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        );
    // link the included binding back to this one
    ViewDataBinding includeEmpty = this.includeEmpty;
    if (includeEmpty != null) {
        // Linking routes rebind requests from the include through this binding.
        setContainedBinding(includeEmpty);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    this.rlActions.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is bit 1; bit 0 belongs to the one local field declared to the superclass.
        mDirtyFlags = 0x2L;
    }
    // The include is invalidated before requestRebind() so both are dirty together.
    includeEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the include's pending bindings inside this binding's pass.
    executeBindingsOn(includeEmpty);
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
