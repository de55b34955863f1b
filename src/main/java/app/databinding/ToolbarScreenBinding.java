/*
 * Concrete binding for a screen with an app bar toolbar, a back image, a title and a content
 * frame, all under a themed coordinator root. The public constructor maps a 7-slot array. The
 * private constructor passes the six views to ToolbarBinding2, clears the root's tag, stores this
 * binding on the root and marks it dirty. It accepts no variables, so executeBindings only resets
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ToolbarScreenBinding extends ToolbarBinding2 {
  /**
   * Slots 1 to 6 follow the id order from the app bar down to the content frame, and slot 0 is the
   * coordinator root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.toolBar, 2);
    sViewsWithIds.put(R.id.relToolbar, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.txtToolBarTitle, 5);
    sViewsWithIds.put(R.id.content_frame, 6);
  }
  public long mDirtyFlags = -1L;

  public ToolbarScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ToolbarScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's order: the content frame at slot 6 comes second and
    // the toolbar at slot 2 comes fifth.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.torritra.theme.views.CustomThemeFrameLayout) bindings[6]
        , (com.torritra.theme.views.CustomThemeImageView) bindings[4]
        , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[5]
        );
    ((com.torritra.theme.views.CustomThemeCoordinatorLayout) bindings[0]).setTag(null);
    // Through this tag, getBinding on the root view returns this instance.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while the flag is the initial -1 or the 0x1 set by invalidateAll, and false only after
    // executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
