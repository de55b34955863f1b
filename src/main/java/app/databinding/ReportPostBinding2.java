/*
 * Binds a layout that offers report and delete actions, each a row with an icon and text, plus a
 * close label and a notch area. These views are collected by id and passed to the superclass. The
 * root LinearLayout in slot 0 has its tag cleared, and the lifecycle overrides keep only one dirty
 * bit, so a rebind does nothing beyond clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ReportPostBinding2 extends ThreeTileBinding {
  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.relNotch, 1);
    viewIds.put(R.id.rlReportContainer, 2);
    viewIds.put(R.id.ivReport, 3);
    viewIds.put(R.id.tvReport, 4);
    viewIds.put(R.id.rlDeletePost, 5);
    viewIds.put(R.id.ivDelete, 6);
    viewIds.put(R.id.tvDelete, 7);
    viewIds.put(R.id.tvClose, 8);
  }

  public ReportPostBinding2(DataBindingComponent bindingComponent, View root) {
    // Nine slots: root at 0 and ids 1 to 8 from viewIds, so tvClose is at slot 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private ReportPostBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomThemeImageView) bindings[6]
        , (CustomThemeImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[2]
        , (CustomThemeTextView) bindings[8]
        , (CustomThemeTextView) bindings[7]
        , (CustomThemeTextView) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding as root's tag so the binding can later be found from the view.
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
        // Clearing the flag is the whole pass, because there are no expressions to evaluate.
        mDirtyFlags = 0;
    }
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
