/*
 * Binds a two-view tab item layout: slot 0 is the root LinearLayout and slot 1 is the TextView
 * with id tvTabTitle, and both go to the base binding in that order. The binding tracks only a
 * dirty bit, since it has no variables or observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class TabItemBinding3 extends TabContainerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title has an id entry; the root lands in slot 0 without one.
        sViewsWithIds.put(R.id.tvTabTitle, 1);
    }
      
    /**
     * Starts at -1 after the base constructor returns, becomes 0x1 in invalidateAll and 0 in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TabItemBinding3(DataBindingComponent component, View view) {
        // The count 2 covers the root slot and the single id slot.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout and hands them to the base binding.
    private TabItemBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The views are passed in slot order, root first and title second, matching the base
        // constructor's parameters.
        super(component, view, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        ((LinearLayout) accessoryImage).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the only dirty bit 0x1 and schedules a rebind; there is no child binding to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }        

    /**
     * True only while mDirtyFlags is nonzero, read under the instance lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
