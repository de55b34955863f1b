/*
 * Binds a tab layout whose root linear layout holds an image, a divider and a text view. The
 * public constructor fills a four-slot array through mapBindings. The private constructor casts
 * the slots into the superclass in its parameter order, clears the root's tag, registers itself on
 * the root and requests a first rebind. Later rebinds only reset the dirty flag, because no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class TabItemBinding2 extends ThemedCardBinding {
  /**
   * ivTabImage, viewNotifier and tvTabTitle get slots 1, 2 and 3, and slot 0 is the root, hence
   * the four slots requested from mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivTabImage, 1);
    sViewsWithIds.put(R.id.viewNotifier, 2);
    sViewsWithIds.put(R.id.tvTabTitle, 3);
  }

  public long dirtyFlags = -1;

  public TabItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TabItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the image, the root, the title and the divider in that order, so slots
    // go in as 1, 0, 3, 2 rather than numerically.
    super(bindingComponent, root, 0
        , (com.torritra.theme.views.CustomThemeImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[3]
        , (com.torritra.theme.views.CustomThemeDividerLine) bindings[2]
        );
    ((android.widget.LinearLayout) this.cardView).setTag(null);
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
