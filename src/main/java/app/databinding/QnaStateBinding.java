/*
 * Binds a question and answer list state: a sort bar, a shimmer list, and an empty-state block
 * with an image and text, all inside a root NestedScrollView in slot 0. It has no includes, local
 * fields or variables, so the lifecycle overrides only set, test and clear a single dirty bit, and
 * a rebind changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class QnaStateBinding extends ShimmerListBinding6 {
  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.relSort, 1);
    viewIds.put(R.id.txtSort, 2);
    viewIds.put(R.id.rvQNAState, 3);
    viewIds.put(R.id.lnEmptyImage, 4);
    viewIds.put(R.id.ivEmptyImage, 5);
    viewIds.put(R.id.tvEmptyText, 6);
  }

  public QnaStateBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six ids in viewIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private QnaStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (NestedScrollView) bindings[0]
        , (RelativeLayout) bindings[1]
        , (ShimmerRecyclerView) bindings[3]
        , (CustomThemeTextView) bindings[6]
        , (CustomThemeTextView) bindings[2]
        );
    this.scrollView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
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
        mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so callers get false for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change to an observed field never asks for a rebind.
        return false;
    }
}
