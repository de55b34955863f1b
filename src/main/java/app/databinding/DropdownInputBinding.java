/*
 * Binds a layout in which a linear layout holds two themed edit texts. The public constructor asks
 * mapBindings to fill a three-slot array from the view tree. The private constructor casts each
 * slot into the superclass, tags the root with this binding and marks it dirty. No variables or
 * observable fields are bound, so a later rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class DropdownInputBinding extends AbstractTwoEditBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills: dropdown goes to slot 1 and
   * otherText to slot 2, with slot 0 holding the tagged root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.dropdown, 1);
    sViewsWithIds.put(R.id.otherText, 2);
  }

  /**
   * A value of -1 sets every bit, so hasPendingBindings reports true even before the constructor
   * calls invalidateAll.
   */
  public long dirtyFlags = -1;

  public DropdownInputBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DropdownInputBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torritra.theme.views.CustomThemeEditText) bindings[1]
        , (com.torritra.theme.views.CustomThemeEditText) bindings[2]
        , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]
        );
    this.submitLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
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
