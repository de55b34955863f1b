package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Binding with a tab layout in slot 1 and a view pager in slot 2. The root takes slot 0.
 */
public class TabViewPagerBinding extends TabPagerBinding4 {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tabLayout, 1);
    viewIds.put(R.id.viewPager, 2);
  }
  public long mDirtyFlags = -1L;

  public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
    // The count 3 covers the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }
  private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be the tab layout and slot 2 the pager, or the casts fail at run time.
    super(bindingComponent, root, 0
        , (com.torritra.theme.views.CustomThemeTabLayout) bindings[1]
        , (com.torritra.theme.views.CustomThemeViewPager) bindings[2]
        );
    ((CustomThemeLinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    B();
  }
  @Override
  public void B() {
    synchronized(this) {
        // Setting the dirty flag before O() makes the first pass treat everything as changed.
        mDirtyFlags = 0x1L;
    }
    O();
  }

  @Override
  public boolean u() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void n() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
