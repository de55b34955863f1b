/*
 * Binds a rounded interest layout of three slots (a root, a themed RelativeLayout and a text) to
 * RelativeLabelBinding. mapBindings fills the slots from VIEW_IDS. The private constructor casts
 * them into the superclass, clears the root tag, stores itself on the root and schedules a rebind.
 * The only state is one dirty flag shared, under the object lock, by invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class RoundedInterestBinding extends app.databinding.RelativeLabelBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.relRounded, 1);
        VIEW_IDS.put(R.id.txtInterest, 2);
    }

    public RoundedInterestBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3: the root at 0, relRounded at 1 and txtInterest at 2.
        this(bindingComponent, root, RoundedInterestBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed as in VIEW_IDS
    private RoundedInterestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is not passed on; it is reached only through the array, to clear its
        // tag.
        super(bindingComponent, root, 0, (CustomThemeRelativeLayout) bindings[1], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Reports whether a rebind is pending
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
        // Returns false for any id, because no variable is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
