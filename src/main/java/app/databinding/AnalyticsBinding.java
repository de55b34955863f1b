/*
 * Binds an analytics screen layout. The static tables tell the data binding library which views to
 * collect by id and where an included search layout goes, and the constructor hands the collected
 * views to the superclass. The overrides keep a dirty flag and pass invalidation, pending checks
 * and execution on to the included binding. No variables are accepted and no observed field change
 * asks for a rebind, so a rebind only refreshes the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class AnalyticsBinding extends DetailSectionsBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1L;

  static {
    // There are 14 binding slots; the include declared inside slot 1 is placed at slot 2, which
    // the constructor passes on as the included binding.
    includes = new ViewDataBinding.IncludedLayouts(14);
    includes.setIncludes(1, new String[] {"search_layout"}, new int[] {2}, new int[] {R.layout.search_layout});
    // Each entry maps a view id to its slot in the array that mapBindings returns, so the view
    // with id rvActiveUser lands in bindings[7].
    viewIds = new SparseIntArray();
    viewIds.put(R.id.llAnalyticsBackground, 3);
    viewIds.put(R.id.tvActiveTotalUserCount, 4);
    viewIds.put(R.id.tvActiveUser, 5);
    viewIds.put(R.id.lvActiveUser, 6);
    viewIds.put(R.id.rvActiveUser, 7);
    viewIds.put(R.id.lvMoreActiveUser, 8);
    viewIds.put(R.id.tvSummaryLabel, 9);
    viewIds.put(R.id.summaryRecyclerView, 10);
    viewIds.put(R.id.llExportEngageUser, 11);
    viewIds.put(R.id.tvExportEngageUser, 12);
    viewIds.put(R.id.rvEngageUser, 13);
  }

  public AnalyticsBinding(DataBindingComponent bindingComponent, View root) {
    // Walks root's view tree once and fills a 14-slot array from the id map and the include table;
    // slot 0 holds root itself, cast to NestedScrollView below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
  }

  private AnalyticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CustomThemeLinearLayout) bindings[3]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[8]
        , (NestedScrollView) bindings[0]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[13]
        , (ProfileEditBinding4) bindings[2]
        , (RecyclerView) bindings[10]
        , (CustomThemeTextView) bindings[4]
        , (CustomThemeTextView) bindings[5]
        , (CustomThemeTextView) bindings[12]
        , (CustomThemeTextView) bindings[9]
        );
    this.secondLayout.setTag(null);
    this.scrollView.setTag(null);
    if (sectionInclude != null) {
      setContainedBinding(sectionInclude);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is one bit above the single local field passed to super, and it marks the binding
        // dirty until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    sectionInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (sectionInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(this.sectionInclude);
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
