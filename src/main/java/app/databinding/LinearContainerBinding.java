/*
 * Binds a layout whose only bound view is its root LinearLayout, tracking in dirtyFlags just
 * whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class LinearContainerBinding extends TextValueBinding
{
    public long dirtyFlags = -1L;

    public LinearContainerBinding(DataBindingComponent bindingComponent, View contentView) {
        // With a one-slot array and no id table, mapBindings fills only slot 0 with the root,
        // which the superclass receives as its LinearLayout.
        super(bindingComponent, contentView, 0, ((LinearLayout) ViewDataBinding.mapBindings(bindingComponent, contentView, 1, null, null)[0]));
        ((LinearLayout) this.contentView).setTag(null);
        contentView.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
