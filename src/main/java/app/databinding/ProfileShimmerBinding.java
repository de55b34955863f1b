/*
 * Concrete binding over SimpleRowBinding for a RelativeLayout root holding shimmerProfileBg and
 * llSocial. mapBindings fills three slots, and the constructor casts them into the superclass in
 * that class's own argument order. The flag methods only track whether a rebind is pending, since
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class ProfileShimmerBinding extends SimpleRowBinding {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shimmerProfileBg, 1);
        viewIds.put(R.id.llSocial, 2);
    }

    public long dirtyFlags = -1L;

    public ProfileShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, shimmerProfileBg at 1 and llSocial at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            3,
            null,
            viewIds));
    }

    private ProfileShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Argument order follows SimpleRowBinding, not slot order: slot 2 goes first as a
        // LinearLayout, then the root from slot 0, then slot 1 as a bare View. A layout view of
        // another type makes its cast throw ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RelativeLayout) bindings[0],
                (View) bindings[1]);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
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
