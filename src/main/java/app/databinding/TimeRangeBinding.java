/*
 * Binds a layout with start and end EditText fields and an action Button under a LinearLayout
 * root. Construction maps the three ids plus the root, casts them for EmailPasswordBinding,
 * registers the binding on the root and schedules a rebind. The layout declares no variables, so
 * executeBindings only resets dirtyFlags and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class TimeRangeBinding extends EmailPasswordBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 1 and 2 are the fields, 3 the action button; the constructor passes slot 2 before
        // slot 1 to the superclass.
        viewsWithIds.put(R.id.edtStartTime, 1);
        viewsWithIds.put(R.id.edtEndTime, 2);
        viewsWithIds.put(R.id.actionButton, 3);
    }

    public TimeRangeBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at index 0 and the three ids at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private TimeRangeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the layout's view type; a view of another class at one of these ids
        // throws ClassCastException here.
        super(bindingComponent, view, 0, (Button) bindings[3], (EditText) bindings[2], (EditText) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes the binding retrievable from the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is nonzero, so hasPendingBindings stays true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because nothing is observed that could need a rebind.
        return false;
    }
}
