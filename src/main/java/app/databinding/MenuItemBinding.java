/*
 * Binds a menu row with an icon, a name label and a live tag. mapBindings collects the tagged root
 * and four ID-mapped views into a five-slot array, and the private constructor casts them into
 * TitleImageBinding's slots. One dirty flag under this object's lock tracks pending work; with no
 * layout variables, executeBindings only clears it.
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

public class MenuItemBinding extends TitleImageBinding {
  public static final SparseIntArray viewIds;
  public long dirtyFlags = -1;

  public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  // Receives the views found by mapBindings, indexed as in viewIds.
  private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // imgMenuIcon at index 2 goes first and the root RelativeLayout at index 0 goes fourth,
    // following the base constructor's parameter order.
    super(bindingComponent, root, 0, (CustomThemeImageView) bindings[2], (RelativeLayout) bindings[1], (LinearLayout) bindings[4], (RelativeLayout) bindings[0], (CustomThemeTextView) bindings[3]);
    // this.root is the base class field, which the constructor parameter of the same name shadows;
    // without the prefix the call would act on the parameter.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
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
      dirtyFlags = 0;
    }
  }

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.linear, 1);
    viewIds.put(R.id.imgMenuIcon, 2);
    viewIds.put(R.id.txtMenuName, 3);
    viewIds.put(R.id.liveTagIcon, 4);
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
