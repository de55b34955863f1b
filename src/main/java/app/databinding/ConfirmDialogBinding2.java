/*
 * Binds a confirm dialog with a title, a description, and negative and positive buttons inside a
 * rounded container under a notch. Views are collected once into a 9-slot array and handed to
 * ProfileItemBinding3. With no variables, rebinding only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ConfirmDialogBinding2 extends ProfileItemBinding3 {

    // views
    public static final SparseIntArray idMap;

    static {
        // Slot 0 is the root, so the highest slot, 8, sets the array size of 9 passed to
        // mapBindings.
        idMap = new SparseIntArray();
        idMap.put(R.id.relNotch, 1);
        idMap.put(R.id.lnRoundedDialog, 2);
        idMap.put(R.id.linMain, 3);
        idMap.put(R.id.tvTitle, 4);
        idMap.put(R.id.tvDescription, 5);
        idMap.put(R.id.linButtons, 6);
        idMap.put(R.id.tvNegativeButton, 7);
        idMap.put(R.id.tvPositiveButton, 8);
    }

    public long dirtyFlags = -1L;

    public ConfirmDialogBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, idMap));
    }

    private ConfirmDialogBinding2(final DataBindingComponent bindingComponent, final View view,
                                  final Object[] bindings) {
        // The superclass takes the description, then the negative and positive buttons, then the
        // title last, so slots 5, 7, 8 and 4 go in that order.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[6],
                (RelativeLayout) bindings[3], (CustomThemeLinearLayout) bindings[2], (RelativeLayout) bindings[1],
                (CustomThemeTextView) bindings[5], (CustomThemeTextView) bindings[7],
                (CustomThemeTextView) bindings[8], (CustomThemeTextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the rebind-everything bit; there are no local fields.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still scheduled.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
