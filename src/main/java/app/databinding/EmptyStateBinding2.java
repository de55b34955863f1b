/*
 * Binds an empty-state layout of an image and two text views and exposes them through its
 * SponsorAdBinding superclass. The public constructor has mapBindings collect the views into an
 * array by id, and the private one casts each slot, hands the views up and schedules a first
 * rebind. A dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. With no variables or observed fields, executing bindings only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class EmptyStateBinding2 extends SponsorAdBinding {

    /**
     * Maps view ids to slots in the bindings array, and ids absent here are not collected. With 3
     * ids taking slots 1 to 3 and the top view in slot 0, mapBindings is asked for 4 slots.
     */
    @Nullable
    public static final SparseIntArray emptyIdIndexMap = new SparseIntArray();

    static {
        emptyIdIndexMap.put(R.id.imgEmpty, 1);
        emptyIdIndexMap.put(R.id.txtEmpty, 2);
        emptyIdIndexMap.put(R.id.txtEmptyDesc, 3);
    }

    public long mDirtyFlags = -1;

    public EmptyStateBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, emptyIdIndexMap));
    }

    private EmptyStateBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 1 is passed
        // first and slot 0 second.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (CustomThemeTextView) bindings[2]
                , (CustomThemeTextView) bindings[3]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
