/*
 * Binds a poll settings layout held in a nested scroll view. A participant list, two check boxes,
 * and end date and time text views are looked up by id and passed to the superclass. The binding
 * carries no data, so its flag handling only covers the rebind scheduled at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class PollBinding extends SelectionItemBinding {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.rvPollParticipants, 1);
    viewIds.put(R.id.chbMultiAnswer, 2);
    viewIds.put(R.id.chbOtherOption, 3);
    viewIds.put(R.id.tvPollEndDate, 4);
    viewIds.put(R.id.tvPollEndTime, 5);
  }
  public long mDirtyFlags = -1L;

  public PollBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the scroll view root at 0 and the five ids at 1 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }
  private PollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the views in its own order, starting with the multi-answer check box
    // from slot 2 rather than slot 1.
    super(bindingComponent, root, 0
        , (com.torritra.theme.views.CustomThemeCheckBox) bindings[2]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[4]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[5]
        );
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      // There are no expressions to evaluate, so running the bindings only clears the flags.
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
