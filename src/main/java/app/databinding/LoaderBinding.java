/*
 * Binds a loader layout: a LinearLayout root and one progress bar. mapBindings places the root in
 * slot 0 and the progress bar in slot 1 through the id map. The progress bar is then passed to
 * DelayedShowTask. No variables or observed fields exist, so the dirty flag only records whether
 * the initial binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class LoaderBinding extends DelayedShowTask {

    /**
     * Maps the progress bar's id to slot 1; slot 0 is taken by the root.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.dlPbLoader, 1);
    }

    /**
     * -1 sets every bit, so the binding is pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public LoaderBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root plus the progress bar, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private LoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1]);

        ((LinearLayout) bindings[0]).setTag( null);
        // Attaches this binding to the root so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Queues the rebind, whose only effect is to reset the flag to 0.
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
