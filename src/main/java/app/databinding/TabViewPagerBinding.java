/*
 * Binds a tab layout and a view pager inside a linear layout root and passes both to the
 * superclass. The binding has no variables, so its only state is the dirty flag set at
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class TabViewPagerBinding extends TabPagerBinding4 {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tabLayout, 1);
    viewIds.put(R.id.viewPager, 2);
  }
  public long mDirtyFlags = -1L;

  public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, tabLayout at 1 and viewPager at 2, with no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }
  private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.torritra.theme.views.CustomThemeTabLayout) bindings[1]
        , (com.torritra.theme.views.CustomThemeViewPager) bindings[2]
        );
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding(root) find this instance later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the dirty flag before requestRebind() makes the first pass treat everything as changed.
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
      // Clearing the flag ends the pending state; nothing else is bound.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
