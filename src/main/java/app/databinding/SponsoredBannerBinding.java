/*
 * Concrete binding for a sponsored banner made of a themed LinearLayout root holding one
 * ViewPager2. The public constructor maps a 2-slot array. The private constructor passes the pager
 * to PagerLayoutBinding, tags the root and marks it dirty. The layout has no variables, so a
 * rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SponsoredBannerBinding extends PagerLayoutBinding {
  /**
   * A single id: the pager sits at slot 1 and the root at slot 0, which gives the array size of 2
   * used below.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpagersponsoredBanner, 1);
  }
  public long mDirtyFlags = -1L;

  public SponsoredBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SponsoredBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is the ViewPager2 found through R.id.viewpagersponsoredBanner.
    super(bindingComponent, root, 0
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than running it immediately.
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
    synchronized(this) {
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
