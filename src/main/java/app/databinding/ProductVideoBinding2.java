/*
 * Binds a product video layout that has no includes and no binding expressions. mapBindings
 * gathers 5 slots by id, the private constructor passes the cast views to the base class, and the
 * root is tagged with this binding. Its dirty flag only tracks whether invalidateAll has run since
 * the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class ProductVideoBinding2 extends ShapeImageBaseBinding {
  /**
   * For example, R.id.ivProductVideo maps to 3, which is cast to PorterShapeImageView.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.linMain, 1);
    sViewsWithIds.put(R.id.lvProductVideo, 2);
    sViewsWithIds.put(R.id.ivProductVideo, 3);
    sViewsWithIds.put(R.id.llPlay, 4);
  }

  /**
   * Starts with every bit set. The constructor's call to invalidateAll() reduces this to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ProductVideoBinding2(DataBindingComponent bindingComponent, View root) {
    // null means there is no include table. 5 covers slots 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ProductVideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With a local field count of 0, the invalidate bit is 1 << 0 = 0x1.
    super(bindingComponent, root, 0
        , (PorterShapeImageView) bindings[3]
        , (CustomThemeLinearLayout) bindings[1]
        , (CustomThemeImageView) bindings[4]
        , (RelativeLayout) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Makes this binding reachable through DataBindingUtil.getBinding(root).
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the same lock that hasPendingBindings() and executeBindings() use.
        mDirtyFlags = 0x1L;
    }
    // Schedules a bind pass and does not run it right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all this does, because no view has a bound value.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind.
        return false;
    }
}
