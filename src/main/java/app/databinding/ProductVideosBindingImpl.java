/*
 * Binds a variable-free product video screen made of a recycler list, an empty-state image in its
 * own container and an add-video control, and tracks whether a rebind is still pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class ProductVideosBindingImpl extends RecyclerListBinding2 {

    /**
     * Ids use slots 1 to 4 after the root CustomThemeRelativeLayout at slot 0, so mapBindings is
     * asked for 5.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ProductVideosRecyclerView, 1);
        sViewsWithIds.put(R.id.lnEmptyImage, 2);
        sViewsWithIds.put(R.id.ivEmptyImage, 3);
        sViewsWithIds.put(R.id.llAddVideo, 4);
    }

    // Pending-change flags; non-zero means a rebind is due
    public long mDirtyFlags = -1L;

    public ProductVideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProductVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go recycler (1), empty image (3), add-video layout (4), empty container (2),
        // so each cast depends on the slot numbers above.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
        );
        ((com.torritra.theme.views.CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // Lets the library map the root view back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass has no expressions, so it only clears the flag.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true for the starting value of -1 before any pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }
}
