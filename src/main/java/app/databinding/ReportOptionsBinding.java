/*
 * Binds a report options sheet (a notch area, a shimmer list of options and a post label) to
 * ShimmerListBinding4. mapBindings fills a four-slot array with the root LinearLayout at slot 0
 * and the three id-mapped views at 1 to 3. The private constructor casts and forwards them in slot
 * order. No variables or fields are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class ReportOptionsBinding extends ShimmerListBinding4 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.relNotch, 1);
    viewIdMap.put(R.id.rvReportOptions, 2);
    viewIdMap.put(R.id.tvPost, 3);
  };

  public long dirtyFlags = -1L;

  public ReportOptionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ReportOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means no observable is registered, in line with onFieldChange returning
    // false.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ShimmerRecyclerView) bindings[2], (CustomThemeTextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding uses; executeBindings sets it back to zero.
        dirtyFlags = 0x1L;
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
        dirtyFlags = 0x0L;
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
