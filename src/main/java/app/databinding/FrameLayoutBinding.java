/*
 * Binds a layout whose only view is its root FrameLayout. That root is passed to DelayedShowTask
 * as its content. There are no variables or observed fields, so the dirty flag only tracks whether
 * the initial binding pass has run.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class FrameLayoutBinding extends DelayedShowTask {

    /**
     * -1 sets every bit, so the binding is pending until executeBindings first clears it.
     */
    public long dirtyFlags = -1;

    public FrameLayoutBinding(DataBindingComponent bindingComponent,
                              View root) {
        // One slot and no id map means mapBindings returns just the root in slot 0. That slot is
        // cast and handed to the superclass before the root is used in any other way.
        super(bindingComponent, root, 0, (FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((FrameLayout) this.content).setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings, which only resets the flag to 0.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
