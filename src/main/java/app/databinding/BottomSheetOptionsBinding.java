/*
 * Binds a bottom-sheet options layout of eleven id-mapped views (notch, title, cancel button, edit
 * and delete rows) into the view fields of ScrollContentBinding. The public constructor walks the
 * inflated tree once with mapBindings. The private constructor then casts each slot to its widget
 * type and hands them to the superclass. There are no variables or observed fields, so a rebind
 * only clears the dirty flag and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class BottomSheetOptionsBinding extends ScrollContentBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root layout, so ids fill
   * slots 1 to 11 and mapBindings is asked for 12 entries.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.relNotch, 1);
    viewIdMap.put(R.id.linMain, 2);
    viewIdMap.put(R.id.appBarLayout, 3);
    viewIdMap.put(R.id.profileLayout, 4);
    viewIdMap.put(R.id.cancelBtn, 5);
    viewIdMap.put(R.id.txtTitle, 6);
    viewIdMap.put(R.id.bottomSheetNestedScroll, 7);
    viewIdMap.put(R.id.linEdit, 8);
    viewIdMap.put(R.id.imgEdit, 9);
    viewIdMap.put(R.id.linDelete, 10);
    viewIdMap.put(R.id.imgDelete, 11);
  };

  /**
   * -1 sets every bit so the binding starts dirty; invalidateAll in the constructor then narrows
   * it to 0x1.
   */
  public long dirtyFlags = -1L;

  public BottomSheetOptionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }

  private BottomSheetOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[0], (NestedScrollView) bindings[7], (ImageButton) bindings[5], (ImageView) bindings[11], (ImageView) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (RelativeLayout) bindings[2], (LinearLayout) bindings[4], (RelativeLayout) bindings[1], (TextView) bindings[6]);
    // Clears the binding tag the root carried, once mapping has used it to place the root in slot
    // 0.
    this.layoutRoot.setTag(null);
    // Stores this binding on the root under the dataBinding key, where DataBindingUtil.getBinding
    // looks it up later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets it
        // to zero.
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
