/*
 * Binds an option row made of a radio button and its value label under a LinearLayout root,
 * collecting them into a 3-slot array for RadioItemBinding. There are no variables or observed
 * fields, so each rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeRadioButton;
import com.torritra.theme.views.CustomThemeTextView;

public class OptionItemBinding2 extends RadioItemBinding {

    // views
    public static final SparseIntArray idMap;

    static {
        // Radio button at slot 1 and value label at slot 2; slot 0 is the root, hence an array
        // size of 3.
        idMap = new SparseIntArray();
        idMap.put(R.id.rBtnOption, 1);
        idMap.put(R.id.tvOptionValue, 2);
    }

    /**
     * All bits set at first, so a rebind counts as pending from construction.
     */
    public long dirtyFlags = -1L;

    public OptionItemBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, idMap));
    }

    private OptionItemBinding2(final DataBindingComponent bindingComponent, final View view,
                               final Object[] bindings) {
        // The root is not passed to the superclass; its layout tag is cleared on the next line.
        super(bindingComponent, view, 0, (CustomThemeRadioButton) bindings[1], (CustomThemeTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // No variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
