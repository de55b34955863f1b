/*
 * Binds a lounge list screen built on a swipe-to-refresh container. It holds a live-lounge switch,
 * filter and search buttons with a selected-count label, a shimmer list, and three included
 * layouts for a sponsor pager, a bottom loader and an empty screen. The static tables route those
 * includes into slots 4, 5 and 6, which the constructor passes on as the three included bindings.
 * Each lifecycle override handles this binding's dirty flag and then all three includes, so
 * refreshing the screen refreshes every included part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public class LoungeBinding extends SwipeListBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1L;

  static {
    // There are 19 slots; each setIncludes call names the parent slot that holds an include tag
    // and the slot the included binding goes to, so the empty-screen layout found inside slot 3
    // ends up in bindings[6].
    includes = new ViewDataBinding.IncludedLayouts(19);
    includes.setIncludes(1, new String[] {"layout_sponsor_ad_viewpager"}, new int[] {4}, new int[] {R.layout.layout_sponsor_ad_viewpager});
    includes.setIncludes(2, new String[] {"layout_bottom_loader"}, new int[] {5}, new int[] {R.layout.layout_bottom_loader});
    includes.setIncludes(3, new String[] {"layout_empty_screen"}, new int[] {6}, new int[] {R.layout.layout_empty_screen});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.swipeToRefresh, 7);
    viewIds.put(R.id.nestedScrollView, 8);
    viewIds.put(R.id.linLiveLounge, 9);
    viewIds.put(R.id.txtLiveLounge, 10);
    viewIds.put(R.id.swtchLiveLounge, 11);
    viewIds.put(R.id.linButtons, 12);
    viewIds.put(R.id.imgFilter, 13);
    viewIds.put(R.id.linFilterSelectedCount, 14);
    viewIds.put(R.id.tvFilterCount, 15);
    viewIds.put(R.id.imgSearch, 16);
    viewIds.put(R.id.lnLounge, 17);
    viewIds.put(R.id.loungeListRecyclerView, 18);
  }

  public LoungeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIds));
  }

  private LoungeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (ImageLinearBinding) bindings[6]
        , (ImageView) bindings[13]
        , (ImageView) bindings[16]
        , (LinearContainerBinding2) bindings[5]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[17]
        , (ShimmerRecyclerView) bindings[18]
        , (NestedScrollView) bindings[8]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        , (CustomThemeRelativeLayout) bindings[0]
        , (PagerLayoutBinding) bindings[4]
        , (SwipeRefreshLayout) bindings[7]
        , (CustomThemeSwitchCompatView) bindings[11]
        , (TextView) bindings[15]
        , (CustomThemeTextView) bindings[10]
        );
    // Any include may be absent and leave a null slot, so each one is attached as a child binding
    // only when it is present.
    if (emptyScreenInclude != null) {
      setContainedBinding(emptyScreenInclude);
    }
    if (timezoneInclude != null) {
      setContainedBinding(timezoneInclude);
    }
    // Clearing these tags removes the lookup markers that mapBindings used, which leaves the
    // views' tags free for other uses.
    this.actionLayout.setTag(null);
    this.leftLayout.setTag(null);
    this.rightLayout.setTag(null);
    this.rootLayout.setTag(null);
    if (errorInclude != null) {
      setContainedBinding(errorInclude);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Three local fields are passed to super, so bits 0 to 2 are left for them and 0x8 is the
        // next bit, used here to mark the binding dirty.
        mDirtyFlags = 0x8L;
    }
    errorInclude.invalidateAll();
    timezoneInclude.invalidateAll();
    emptyScreenInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The checks stop at the first include with pending work; the order doesn't change the result,
    // only how many includes are asked.
    if (errorInclude.hasPendingBindings()) {
        return true;
    }
    if (timezoneInclude.hasPendingBindings()) {
        return true;
    }
    if (emptyScreenInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs each included binding's pending work right after this one's flag is cleared, in the
    // same order as invalidateAll.
    executeBindingsOn(this.errorInclude);
    executeBindingsOn(this.timezoneInclude);
    executeBindingsOn(this.emptyScreenInclude);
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
