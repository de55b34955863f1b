/*
 * Concrete binding for a LinearLayout root wrapping one FrameLayout container. The constructor
 * maps the tree into two slots, passes the frame to DelayedShowTask, registers itself on the root
 * and marks itself dirty. Since no variables are declared, executeBindings only clears the flag
 * that invalidateAll sets, and hasPendingBindings reports whether it is still set. All three take
 * the instance lock around mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class FrameContainerBinding extends DelayedShowTask  {

    /**
     * Maps the container's id to slot 1; slot 0 is left for the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Starts at -1 but is set to 1 by the constructor's call to invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.frmProfileContainer, 1);
    }

    public FrameContainerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0 and the frame container at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the frame goes to DelayedShowTask; the root at slot 0 is used just to clear its tag
        // on the next line.
        super(bindingComponent, root, 0,  (FrameLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key for later lookup from the
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
