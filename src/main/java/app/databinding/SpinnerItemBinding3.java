/*
 * Binds a spinner row, a relative layout holding a text view, a selected-state image and a
 * divider, to the fields of PhoneCodeTextViewBinding. Three ids map to slots 1 to 3, and slot 0 is
 * the container. The public constructor maps a 4-entry array, and the private one casts it in
 * superclass order, resets the container's tag, tags the root and schedules a rebind. No variables
 * are bound.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SpinnerItemBinding3 extends PhoneCodeTextViewBinding {

    public static final android.util.SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots must stay below the count of 4 passed to mapBindings; a fourth id would need slot
        // 4 and a larger count.
        viewsWithIds.put(R.id.spinnerText, 1);
        viewsWithIds.put(R.id.imgSelected, 2);
        viewsWithIds.put(R.id.divider, 3);
    }

    public SpinnerItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No include table is needed, so null is passed along with the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private SpinnerItemBinding3(androidx.databinding.DataBindingComponent bindingComponent,
                                android.view.View root, Object[] includedLayouts) {
        // The superclass order is divider, image, container, text, so slots are passed as 3, 2, 0,
        // 1 rather than in ascending order.
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeDividerLine) includedLayouts[3]
                , (com.torritra.theme.views.CustomThemeImageView) includedLayouts[2]
                , (android.widget.RelativeLayout) includedLayouts[0]
                , (com.torritra.theme.views.CustomThemeTextView) includedLayouts[1]);
        // relPhoneCode is the slot 0 container; its tag is reset to null once mapping has used it.
        this.relPhoneCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag bit, so the first hasPendingBindings call after construction
            // returns true.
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
            // Nothing else happens here because the row binds no values; clearing the flag is the
            // whole pass.
            this.dirtyFlags = 0;
        }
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
