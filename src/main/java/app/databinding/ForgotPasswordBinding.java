/*
 * Binds a forgot-password screen to SearchBarBinding: a toolbar with a close control, an email
 * field with an error label, and reset and try-again texts. Two included layouts add a signup
 * header and a powered-by footer. mapBindings fills a twelve-slot array with the id-mapped views
 * at slots 4 to 11 and the included bindings at 2 and 3, and the private constructor forwards
 * them. Invalidation, pending checks and execution pass from this binding to the header and then
 * the footer, keeping both includes in step with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ForgotPasswordBinding extends SearchBarBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slot 1, the inner LinearLayout, hosts layout_signup_header at slot 2 and layout_powered_by
    // at slot 3; 12 matches the slot count given to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    includedLayouts.setIncludes(1, new String[] {"layout_signup_header", "layout_powered_by"},
            new int[] {2, 3},
            new int[] {R.layout.layout_signup_header, R.layout.layout_powered_by});
    viewIdMap.put(R.id.relToolbar, 4);
    viewIdMap.put(R.id.frmCancel, 5);
    viewIdMap.put(R.id.imgClose, 6);
    viewIdMap.put(R.id.linEmail, 7);
    viewIdMap.put(R.id.edtEmail, 8);
    viewIdMap.put(R.id.txtEmailErr, 9);
    viewIdMap.put(R.id.txtResetPassword, 10);
    viewIdMap.put(R.id.txtTryAgain, 11);
  };

  public long dirtyFlags = -1L;

  public ForgotPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }

  private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is one local field per included binding; slot 2 is cast to IconTextBinding and slot 3 to
    // ItemInfoBinding, matching the two layouts registered above.
    super(bindingComponent, root, 2, (EditText) bindings[8], (FrameLayout) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[7], (IconTextBinding) bindings[2], (RelativeLayout) bindings[0], (ItemInfoBinding) bindings[3], (RelativeLayout) bindings[4], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
    ((LinearLayout) bindings[1]).setTag(null);
    // Registering each include as contained makes its rebind requests go through this binding.
    setContainedBinding(this.includedHeader);
    this.layoutSearch.setTag(null);
    setContainedBinding(this.includedFooter);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is 1 << 2, the bit just above the two local field slots.
        dirtyFlags = 0x4L;
    }
    // Children are marked dirty as well, so the next executeBindingsOn calls have work to run in
    // them.
    includedHeader.invalidateAll();
    includedFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts as pending for the whole screen.
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    if (includedFooter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
        // Executes any pending bindings in each include within this same pass.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedFooter);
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
