/*
 * Maps a ten-view dialog layout, including two ProgressButton controls, into the fields of
 * ButtonBarBinding. mapBindings fills slot 0 from the tagged root and slots 1 to 9 from the id
 * table, and the private constructor casts each slot into the superclass. There are no includes,
 * no variables and no observed fields, so the binding cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.customview.ProgressButton;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ConfirmDialogBinding extends ButtonBarBinding {

    public final static SparseIntArray VIEW_IDS;
    // View id -> slot in the mapped bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 1 to 9 follow the tagged root at slot 0. For example, tvPositiveButton at 9 is
        // cast to ProgressButton.
        VIEW_IDS.put(R.id.relNotch, 1);
        VIEW_IDS.put(R.id.lnRoundedDialog, 2);
        VIEW_IDS.put(R.id.linMain, 3);
        VIEW_IDS.put(R.id.tvTitle, 4);
        VIEW_IDS.put(R.id.tvDescTitle, 5);
        VIEW_IDS.put(R.id.tvDescription, 6);
        VIEW_IDS.put(R.id.linButtons, 7);
        VIEW_IDS.put(R.id.tvNegativeButton, 8);
        VIEW_IDS.put(R.id.tvPositiveButton, 9);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so no observed-field bits exist. After the call, the
        // view located by its tag has that tag cleared.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[7], (RelativeLayout) bindings[3], (CustomThemeLinearLayout) bindings[2], (RelativeLayout) bindings[1], (CustomThemeTextView) bindings[5], (CustomThemeTextView) bindings[6], (ProgressButton) bindings[8], (ProgressButton) bindings[9], (CustomThemeTextView) bindings[4]);
        list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0, the invalidate-all bit when there are no local fields.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass has nothing to bind, so it only clears the flag that hasPendingBindings
            // reads.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }
}
