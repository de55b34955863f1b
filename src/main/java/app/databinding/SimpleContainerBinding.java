/*
 * Binds a layout made of a single LinearLayout root, with no ids, variables or observed fields.
 * The constructor maps just the root, clears its tag, registers the binding on the view and marks
 * it dirty. A later rebind only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SimpleContainerBinding extends BaseBinding {
    public long dirtyFlags;

    public SimpleContainerBinding(DataBindingComponent bindingComponent, View view) {
        // One slot and no id table: slot 0 is the root, the only view mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // Receives the mapped views so they are available after the superclass constructor.
    private SimpleContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only the component, the root and a local-field count of 0 reach BaseBinding; the mapped
        // root is used here just for its tag.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings reports true until executeBindings resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
