/*
 * Concrete binding built on RefreshableListBinding for a screen with an app bar, toolbar, back
 * icon, title, swipe-to-refresh list and progress bar. It maps seven view ids to slots 1 to 7,
 * lets mapBindings fill an eight-slot array with the root in slot 0, and passes the slots to the
 * parent. With no variables and no observed fields, its binding cycle only sets and clears a dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SurveysListBinding extends RefreshableListBinding {
  public static final SparseIntArray sparseIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    sparseIds.put(R.id.appBarLayout, 1);
    sparseIds.put(R.id.toolBar, 2);
    sparseIds.put(R.id.ivBack, 3);
    sparseIds.put(R.id.tvTitle, 4);
    sparseIds.put(R.id.swipeRefreshLayout, 5);
    sparseIds.put(R.id.rvSurveysList, 6);
    sparseIds.put(R.id.progressBar, 7);
  }

  public SurveysListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes null for included layouts because none are used; 8 is slot 0 for the root plus the
    // seven id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sparseIds));
  }

  private SurveysListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0, so no fields are observed and onFieldChange has nothing to react to.
    super(bindingComponent, root, 0, (CustomThemeAppBarLayout) bindings[1], (CustomThemeLinearLayout) bindings[0], (CustomThemeImageView) bindings[3], (ContentLoadingProgressBar) bindings[7], (ShimmerRecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5], (Toolbar) bindings[2], (CustomThemeTextView) bindings[4]);
    this.listContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1L is the only flag; hasPendingBindings reports true from construction until
      // executeBindings resets it to zero.
      dirtyFlags = 1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
