/*
 * Binds a completion dialog card holding a close icon, a status icon, a title and a message to the
 * fields of ThemedCardBinding. mapBindings collects the four id-mapped views plus the root card
 * into a five-slot array, and the private constructor casts them and passes them on. With no
 * variables or observed fields, a rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class DialogCompleteBinding extends ThemedCardBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.imgClose, 1);
    viewIdMap.put(R.id.completeIcon, 2);
    // The title and message ids come from resource classes of bundled libraries rather than this
    // app's R, so the layout must use those same ids for the lookup to find the views.
    viewIdMap.put(com.facebook.core.R.id.title, 3);
    viewIdMap.put(com.facebook.login.R.id.message, 4);
  };

  public long dirtyFlags = -1L;

  public DialogCompleteBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private DialogCompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 1 go in as the two image views, then 4 and 3 as the two text views, so the
    // message is passed before the title.
    super(bindingComponent, root, 0, (CustomThemeImageView) bindings[2], (CustomThemeImageView) bindings[1], (CustomThemeTextView) bindings[4], (CustomThemeTextView) bindings[3]);
    ((CustomThemeCardView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules the first rebind, which only clears the flag set here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single dirty bit used here, since there are no local fields to claim lower
        // bits.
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
