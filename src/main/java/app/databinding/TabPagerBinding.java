/*
 * Binds a layout holding a themed tab layout and a ViewPager, with no data variables: mapBindings
 * fills a 3-slot array, slot 1 the tabs and slot 2 the pager, the private constructor passes both
 * to TabsBinding, and mDirtyFlags tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;

public class TabPagerBinding extends TabsBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray idToIndex = new SparseIntArray();
        static {
            idToIndex.put(R.id.tabLayout, 1);
            idToIndex.put(R.id.viewPager, 2);
        }

  public TabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root){
    // 3 slots: index 0 for the root layout plus the two ids in idToIndex; null means nothing is
    // included.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,null, idToIndex));
  }

  private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] views){
        super(bindingComponent, root, 0
              , (CustomThemeTabLayout) views[1]
              , (ViewPager) views[2]
    );
        // update view hierarchy
            CustomThemeLinearLayout vId0 = (CustomThemeLinearLayout) views[0];
            // Clears the tag of the slot-0 linear layout, which the superclass does not receive.
            vId0.setTag(null);

            root.setTag(R.id.dataBinding, this);

        invalidateAll();
  }

    @Override
    public void invalidateAll() {
      synchronized (this) {
        mDirtyFlags = 0x1L;
        }
         requestRebind();
    }
    @Override
    public void executeBindings() {
      synchronized (this) {
        // No expressions exist, so this only clears the flag invalidateAll set.
        mDirtyFlags = 0x0L;
      }
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized (this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
        return false;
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
