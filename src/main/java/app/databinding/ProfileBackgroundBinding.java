/*
 * Binds a profile background layout of four slots to ListItemBinding. mapBindings locates views
 * through VIEW_IDS, and the private constructor hands them to the superclass before tagging the
 * root and requesting a first rebind. No variables are bound, so invalidateAll, executeBindings
 * and hasPendingBindings only set, clear and test one lock-guarded flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class ProfileBackgroundBinding extends app.databinding.ListItemBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.constraintLayout, 1);
        VIEW_IDS.put(R.id.imgProfileBg, 2);
        VIEW_IDS.put(R.id.txtName, 3);
    }

    public ProfileBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4: the root at 0, then constraintLayout, imgProfileBg and txtName at 1 to 3.
        this(bindingComponent, root, ProfileBackgroundBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed as in VIEW_IDS
    private ProfileBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 go in as plain View, so no widget type is checked for imgProfileBg or
        // txtName here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (View) bindings[2], (View) bindings[3]);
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
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
