/*
 * Binds a session list screen: a nested scroll view with a RecyclerView, and an included
 * empty-screen layout inside a RelativeLayout container. The include found in slot 1 is placed at
 * slot 2 and handed to the superclass. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's dirty flag first and then that included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;

public class SessionListBinding2 extends ScrollListBinding2 {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  public long mDirtyFlags = -1L;

  static {
    // Five slots: root 0, container 1, include 2, and the scroll view and list at 3 and 4.
    includes = new ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(1, new String[] {"layout_empty_screen"}, new int[] {2}, new int[] {R.layout.layout_empty_screen});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.nestedScrollView, 3);
    viewIds.put(R.id.sessionFragmentRecyclerView, 4);
  }

  public SessionListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private SessionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageLinearBinding) bindings[2]
        , (NestedScrollView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[4]
        );
    // The include is attached as a child binding only when its slot was filled.
    if (emptyScreenInclude != null) {
      setContainedBinding(emptyScreenInclude);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 sits one bit above the single local field given to super.
        mDirtyFlags = 0x2L;
    }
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
    // Runs the include's pending bindings after this binding's flag is cleared.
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
