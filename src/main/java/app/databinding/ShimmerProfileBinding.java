/*
 * Binds a shimmer placeholder of two views, a relative container and a background view, to the
 * fields of RelativeViewBinding. mapBindings fills a 2-entry array, with slot 1 taken from the
 * single id entry. The private constructor casts both slots into the superclass, clears the
 * container's tag, tags the root and marks the binding dirty. There are no variables or observed
 * fields, so executeBindings only resets the flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ShimmerProfileBinding extends RelativeViewBinding {

    public static final android.util.SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.shimmerProfileBg, 1);
    }

    public ShimmerProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Count 2 covers slot 0, the container, and slot 1, the background view; no includes
        // exist, so null is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ShimmerProfileBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  android.view.View root, Object[] includedLayouts) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) includedLayouts[0]
                , (android.view.View) includedLayouts[1]);
        // relContainer came from slot 0; its tag is reset to null now that mapping is finished.
        this.relContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; hasPendingBindings stays true until executeBindings zeroes
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
