/*
 * Binds a selectable value row made of a root linear layout, a select icon and a value text. It
 * also adds a static factory that inflates the survey checkbox/radio item layout. With no
 * variables, binding state is only the dirty flag, set at construction and cleared on execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class SelectValueBinding extends IconLabelBinding {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ivSelect, 1);
    viewIds.put(R.id.tvValue, 2);
  }
  public long mDirtyFlags = -1L;

  public SelectValueBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, ivSelect at 1 and tvValue at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }
  private SelectValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torritra.theme.views.CustomThemeImageView) bindings[1]
        , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[2]
        );
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The flag set here keeps hasPendingBindings true until the scheduled pass runs
    // executeBindings.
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
        // No variable is declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static SelectValueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class from the item_survey_checkbox_radio layout, and
        // the generic return is cast to this type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.torritra.dartmouthfest.R.layout.item_survey_checkbox_radio, root, attachToRoot);
    }
}
