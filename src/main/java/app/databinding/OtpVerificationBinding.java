/*
 * Binds an OTP verification layout with three includes: a language option layout, a signup header
 * and a powered-by footer. mapBindings fills a 14-slot array from the root using the id map and
 * the include table. The private constructor casts the slots for the base class and makes each of
 * the three included bindings a child. invalidateAll, hasPendingBindings and executeBindings cover
 * this binding's flags and then the three included bindings, always in the order toolbar, header,
 * footer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class OtpVerificationBinding extends FormBaseBinding {
  /**
   * Two parent views hold includes: slot 1 holds the language option layout, whose binding goes to
   * slot 3, and slot 2 holds the header and footer, whose bindings go to slots 4 and 5.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * For example, R.id.edtOtp maps to 9, which the constructor casts to CustomThemeEditText.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // 14 covers slots 0 to 13 and has to match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, new String[]{"layout_language_selection_option"}, new int[]{3}, new int[]{R.layout.layout_language_selection_option});
    sIncludes.setIncludes(2, new String[]{"layout_signup_header", "layout_powered_by"}, new int[]{4, 5}, new int[]{R.layout.layout_signup_header, R.layout.layout_powered_by});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frmCancel, 6);
    sViewsWithIds.put(R.id.imgClose, 7);
    sViewsWithIds.put(R.id.linearOTPBox, 8);
    sViewsWithIds.put(R.id.edtOtp, 9);
    sViewsWithIds.put(R.id.txtVerify, 10);
    sViewsWithIds.put(R.id.txtDifferentUser, 11);
    sViewsWithIds.put(R.id.txtResendCode, 12);
    sViewsWithIds.put(R.id.tvTime, 13);
  }

  /**
   * Starts with every bit set. invalidateAll() then narrows it to 0x8.
   */
  public long mDirtyFlags = -1L;

  public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count here is 3, so the invalidate bit is 1 << 3 = 0x8, which invalidateAll
    // sets.
    super(bindingComponent, root, 3
        , (CustomThemeEditText) bindings[9]
        , (CustomThemeFrameLayout) bindings[6]
        , (CustomThemeImageView) bindings[7]
        , (AbstractCardBinding2) bindings[3]
        , (LinearLayout) bindings[8]
        , (IconTextBinding) bindings[4]
        , (CustomThemeRelativeLayout) bindings[0]
        , (ItemInfoBinding) bindings[5]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[13]
        , (CustomThemeTextView) bindings[11]
        , (TextView) bindings[12]
        , (ProgressButton) bindings[10]
        );
    // make this binding the container of each included layout's binding
    ViewDataBinding toolbar = this.toolbarInclude;
    // Each included binding is linked only if the base class set it. Linking makes its rebind
    // requests go through this binding.
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    ((LinearLayout) bindings[2]).setTag(null);
    ViewDataBinding header = this.headerInclude;
    if (header != null) {
      setContainedBinding(header);
    }
    ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
    ViewDataBinding toolbarSignup = this.footerInclude;
    if (toolbarSignup != null) {
      setContainedBinding(toolbarSignup);
    }
    this.relativeLayout.setTag(null);
    // Registers this binding on the root for DataBindingUtil.getBinding(root).
    root.setTag(R.id.dataBinding, this);
    // Called after all three children are linked, so every one of them is invalidated too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Invalidates all three included bindings before this binding's own requestRebind() call.
    toolbarInclude.invalidateAll();
    headerInclude.invalidateAll();
    footerInclude.invalidateAll();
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
    // Returns true as soon as any one of the three children has pending work. This order is only
    // about checking and has no effect on the result.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared before the children run, so a new invalidateAll during their execution leaves 0x8
      // set.
      mDirtyFlags = 0;
    }
    // Each child's pending bindings run in the same order in which the children were invalidated.
    executeBindingsOn(toolbarInclude);
    executeBindingsOn(headerInclude);
    executeBindingsOn(footerInclude);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever marks this binding dirty.
        return false;
    }
}
