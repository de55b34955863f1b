/*
 * Binds a four-slot date selector layout to ActionRowBinding2. mapBindings fills the array from
 * VIEW_IDS, and the private constructor hands the cast views to the superclass, tags the root and
 * marks itself dirty. The rebind state is a single flag guarded by the object lock: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class DateSelectorBinding extends app.databinding.ActionRowBinding2 {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        VIEW_IDS.put(R.id.dateLayout, 1);
        VIEW_IDS.put(R.id.selectedDate, 2);
        VIEW_IDS.put(R.id.ivDate, 3);
    }

    public DateSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers slot 0 for the root plus slots 1 to 3 from VIEW_IDS.
        this(bindingComponent, root, DateSelectorBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings, indexed as in VIEW_IDS
    private DateSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed last, after dateLayout (1), ivDate (3) and selectedDate (2).
        super(bindingComponent, root, 0, (CustomThemeLinearLayout) bindings[1], (CustomThemeImageView) bindings[3],
                (CustomThemeTextView) bindings[2], (CustomThemeLinearLayout) bindings[0]);
        // footerLayout is the superclass field for bindings[0], whose tag is cleared after
        // mapping.
        footerLayout.setTag(null);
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
            // Read under the same lock that the setters use, so a flag written on another thread
            // is seen here.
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
