/*
 * Concrete binding for a CoordinatorLayout root that holds a TabLayout in slot 1 and a ViewPager
 * in slot 2. Both are found by ID through viewIndexes and passed to TabContainerBinding. It
 * declares no variables, so its only state is dirtyFlags: invalidateAll sets it (and runs at the
 * end of construction), executeBindings clears it and hasPendingBindings reads it, always under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.dartmouthfest.R;

public class LoungeRoomsBinding extends TabContainerBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1L;

    public LoungeRoomsBinding(DataBindingComponent component, View view) {
        // Three slots: the root at slot 0 plus the two views mapped by ID; there are no includes.
        this(component, view, mapBindings(component, view, 3, null, viewIndexes));
    }

    private LoungeRoomsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings, which here only clears the flag, because no views get values
        // from variables.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the next executeBindings.
            return dirtyFlags != 0L;
        }
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tabLoungeRoom, 1);
        viewIndexes.put(R.id.viewPager, 2);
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
