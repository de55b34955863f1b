/*
 * Binds a forgot-password layout that includes a powered-by footer layout. mapBindings walks the
 * root into a 10-slot array using the id map and the include table. The private constructor casts
 * each slot for the base class, links actionBarInclude as a child binding and tags the root.
 * invalidateAll, hasPendingBindings and executeBindings each handle their own flags and then
 * forward to actionBarInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ForgotPasswordBinding2 extends ContentFrameBinding {
  /**
   * layout_powered_by sits inside the view in slot 1, and its binding is stored in slot 2, which
   * the constructor casts to ItemInfoBinding.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * For example, R.id.txtBackToLogin maps to 9, so bindings[9] is cast to TextView.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // 10 covers slots 0 to 9 and has to match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, new String[]{"layout_powered_by"}, new int[]{2}, new int[]{R.layout.layout_powered_by});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relHeader, 3);
    sViewsWithIds.put(R.id.relToolbar, 4);
    sViewsWithIds.put(R.id.frmCancel, 5);
    sViewsWithIds.put(R.id.imgClose, 6);
    sViewsWithIds.put(R.id.txtEventName, 7);
    sViewsWithIds.put(R.id.txtDetail, 8);
    sViewsWithIds.put(R.id.txtBackToLogin, 9);
  }

  /**
   * Starts with every bit set. invalidateAll() reduces it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ForgotPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 puts the invalidate bit at 0x2 (1 << 1).
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[0]
        , (ItemInfoBinding) bindings[2]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    ((RelativeLayout) bindings[1]).setTag(null);
    // relativeLayout is the root from slot 0.
    this.relativeLayout.setTag(null);
    // make this binding the container of the included layout's binding
    ViewDataBinding toolbar = this.actionBarInclude;
    // The q assignment is skipped when actionBarInclude is null.
    if (toolbar != null) {
      // Routes rebind requests from the included binding through this binding.
      setContainedBinding(toolbar);
    }
    // Lets DataBindingUtil.getBinding(root) return this binding.
    root.setTag(R.id.dataBinding, this);
    // Runs after the views and the child are in place, so the first bind pass sees them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the included binding first, then calls requestRebind().
    actionBarInclude.invalidateAll();
    // Schedules the bind pass for a later frame.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included binding keeps the whole layout pending even when this
    // binding's flags are zero.
    if (actionBarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared before the child runs, so a re-invalidation during that call survives.
      mDirtyFlags = 0;
    }
    executeBindingsOn(actionBarInclude);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so nothing here triggers a rebind.
        return false;
    }
}
