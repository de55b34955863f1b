/*
 * Binds a layout whose root view is itself a themed text view, with no variables bound. The
 * constructor maps the tree into one slot and passes that view to the superclass. A static method
 * inflates the binding from a fixed layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SingleTextBinding extends AbstractSingleTextBinding {
  public long dirtyFlags = -1;

  public SingleTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With a null id map, mapBindings fills only slot 0, the tagged root, which is why the root
    // itself is cast to the text view type.
    super(bindingComponent, root, 0
        , (com.torritra.theme.views.CustomThemeTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.messageText.setTag(null);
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

    /**
     * DataBindingUtil.inflate is generic, so its result is cast to SingleTextBinding. The layout
     * must map to this class, or the return throws ClassCastException.
     */
    public static SingleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_item_interest, root, attachToRoot);
    }
}
