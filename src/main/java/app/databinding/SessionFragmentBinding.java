/*
 * Binds a pull-to-refresh screen made of a relative layout holding an included empty-screen
 * layout, a nested scroll view and a RecyclerView. The static tables have mapBindings put the
 * included binding in slot 2 and the two id-mapped views in slots 3 and 4 of a 5-slot array. The
 * constructor adopts the included binding as a contained one. invalidateAll(),
 * hasPendingBindings() and executeBindings() each forward to it after handling this binding's own
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.dartmouthfest.R;

public class SessionFragmentBinding extends AbstractRefreshListBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray idToViewIndex;

    static {
        includedLayouts = new IncludedLayouts(5);
        // Index 1 is the RelativeLayout that contains the include; its binding lands in slot 2,
        // which the constructor casts to ImageLinearBinding.
        includedLayouts.setIncludes(1,
                new String[]{"layout_empty_screen"},
                new int[]{2},
                new int[]{R.layout.layout_empty_screen});
        idToViewIndex = new SparseIntArray();
        idToViewIndex.put(R.id.nestedScrollView, 3);
        idToViewIndex.put(R.id.sessionFragmentRecyclerView, 4);
    }

    /**
     * All bits are set at construction, so the binding reads as pending until its first
     * executeBindings().
     */
    public long mDirtyFlags = -1L;

    public SessionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, idToViewIndex));
    }

    private SessionFragmentBinding(DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 1, (ImageLinearBinding) bindings[2], (NestedScrollView) bindings[3],
                (RelativeLayout) bindings[1], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[0]);
        // make this binding the container of the included layout's binding
        ViewDataBinding toolbar = this.toolbar;
        // The null check guards against a missing include binding. However, hasPendingBindings(), invalidateAll() and executeBindings() below
        // call toolbar without checking, so they require it to be present.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((RelativeLayout) bindings[1]).setTag(null);
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work makes this binding report pending, even when its own flag
        // is clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Uses bit 2, which is 2L. The include is invalidated before requestRebind() so that both rebind in the
     * same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the include's bindings right after clearing the flag, so the parent and the include
        // are brought up to date in one pass.
        executeBindingsOn(toolbar);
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
