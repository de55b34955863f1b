/*
 * Binds a tab layout made of a root and one title text to TabContainerBinding, using a two-slot
 * array built by mapBindings from VIEW_IDS. One lock-guarded flag records a pending rebind:
 * invalidateAll raises it, executeBindings lowers it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class ExhibitorTabBinding extends app.databinding.TabContainerBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.tvTabWeldeTecTitle, 1);
    }

    public ExhibitorTabBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and tvTabWeldeTecTitle at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed as in VIEW_IDS
    private ExhibitorTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes in as a LinearLayout and bindings[1] as the themed text view; no other
        // slots are mapped.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (CustomThemeTextView) bindings[1]);
        ((LinearLayout) this.accessoryImage).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, with the flag already set.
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
        // Accepts no variable, whatever the id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
