/*
 * Binds a sponsor screen built on a coordinator layout with a collapsing toolbar, tabs and a view
 * pager. It also has two includes: an ad view pager layout and an empty-screen layout. Both
 * included bindings are linked to this one, and each flag method handles this binding first, then
 * includeToolbar, then includeEmpty. The include and id tables fix eleven array slots that the
 * private constructor reads by index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class SponsorBinding extends CollapsingScreenBinding {
  public static final ViewDataBinding.IncludedLayouts includes;
  public static final SparseIntArray viewIds;
  static {
    // The view at slot 1 holds layout_sponsor_ad_viewpager, bound at slot 3 and cast to
    // PagerLayoutBinding. The view at slot 2 holds layout_empty_screen, bound at slot 4.
    includes = new ViewDataBinding.IncludedLayouts(11);
    includes.setIncludes(1, 
        new String[] {"layout_sponsor_ad_viewpager"},
        new int[] {3},
        new int[] {R.layout.layout_sponsor_ad_viewpager});
    includes.setIncludes(2, 
        new String[] {"layout_empty_screen"},
        new int[] {4},
        new int[] {R.layout.layout_empty_screen});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.app_bar_layout, 5);
    viewIds.put(R.id.toolbar_layout, 6);
    viewIds.put(R.id.tvParticipateLable, 7);
    viewIds.put(R.id.tabLayout, 8);
    viewIds.put(R.id.tabDivider, 9);
    viewIds.put(R.id.viewPager, 10);
  }
  public long mDirtyFlags = -1L;

  public SponsorBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root at 0, the include hosts at 1 and 2, the include bindings at 3 and 4,
    // and the ids at 5 through 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
  }
  private SponsorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With two local fields declared, bits 0 and 1 are theirs, and invalidateAll uses 0x4.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (ImageLinearBinding) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (PagerLayoutBinding) bindings[3]
        , (com.torritra.theme.views.CustomThemeDividerLine) bindings[9]
        , (com.torritra.theme.views.CustomThemeTabLayout) bindings[8]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        , (com.torritra.theme.views.CustomThemeTextView) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // link the included bindings back to this one
    ViewDataBinding includeEmpty = this.includeEmpty;
    if (includeEmpty != null) {
        // A linked binding forwards its rebind requests to this one, so the include refreshes in
        // this binding's pass.
        setContainedBinding(includeEmpty);
    }
    ((CustomThemeLinearLayout) bindings[1]).setTag(null);
    this.rlRoot.setTag(null);
    ViewDataBinding includeToolbar = this.includeToolbar;
    // The same null guard applies to the includeToolbar include, whose binding is stored in the includeToolbar
    // field.
    if (includeToolbar != null) {
        setContainedBinding(includeToolbar);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Both includes are invalidated before requestRebind(), includeToolbar first.
    includeToolbar.invalidateAll();
    includeEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent is pending if it or either include has work; the checks stop at the first true.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    if (includeEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Executes each include's bindings in the same order invalidateAll marked them.
    executeBindingsOn(includeToolbar);
    executeBindingsOn(includeEmpty);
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
