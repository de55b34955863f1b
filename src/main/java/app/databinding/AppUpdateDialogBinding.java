/*
 * Binds an app-update dialog layout. mapBindings fills an 8-slot array from the root using the
 * seven ids in sViewsWithIds, and the private constructor passes the two button rows and five text
 * views to StatsBinding. With no variables or observable fields, invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class AppUpdateDialogBinding extends StatsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAppUpdateTitle, 1);
        sViewsWithIds.put(R.id.tvAppUpdateDescription, 2);
        sViewsWithIds.put(R.id.linButtonsCompulsory, 3);
        sViewsWithIds.put(R.id.tvUpdateCompulsory, 4);
        sViewsWithIds.put(R.id.linButtons, 5);
        sViewsWithIds.put(R.id.tvNoThanks, 6);
        sViewsWithIds.put(R.id.tvUpdate, 7);
    }

    public long dirtyFlags = -1;

    public AppUpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
        // There are 8 slots: slot 0 for the root CustomThemeLinearLayout plus ids 1–7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AppUpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 5
        // (linButtons) is passed before slot 3 (linButtonsCompulsory), so reordering must keep
        // each cast paired with its slot.
        super(bindingComponent, root, 0, (CustomThemeLinearLayout) bindings[5], (CustomThemeLinearLayout) bindings[3], (CustomThemeTextView) bindings[2], (CustomThemeTextView) bindings[1], (CustomThemeTextView) bindings[6], (CustomThemeTextView) bindings[7], (CustomThemeTextView) bindings[4]);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag because the local field count passed to super is 0.
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view values are set here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
