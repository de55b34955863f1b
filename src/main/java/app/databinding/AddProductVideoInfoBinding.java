/*
 * Binds a form layout with a caption field and label, a video category spinner, a video URL field
 * and a bottom save area. The constructor walks the view tree once, places each view from idMap
 * into an Object array at its slot, and hands the typed views to FormFieldsBinding. The binding
 * has no variables and no observed fields, so its rebind cycle only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class AddProductVideoInfoBinding extends FormFieldsBinding {

    // views
    public static final SparseIntArray idMap;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the slots
        // run from 1 to 8 and the array needs 9 entries.
        idMap = new SparseIntArray();
        idMap.put(R.id.llAddProductVideoInfo, 1);
        idMap.put(R.id.rlCaption, 2);
        idMap.put(R.id.edtCaption, 3);
        idMap.put(R.id.tvCaption, 4);
        idMap.put(R.id.llVideoUrl, 5);
        idMap.put(R.id.spinnerVideoCategory, 6);
        idMap.put(R.id.edtVideoUrl, 7);
        idMap.put(R.id.llSaveChangesBottomView, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public AddProductVideoInfoBinding(final DataBindingComponent bindingComponent, final View view) {
        // 9 is one past the highest slot in idMap; null means the layout has no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, idMap));
    }

    private AddProductVideoInfoBinding(final DataBindingComponent bindingComponent, final View view,
                                       final Object[] bindings) {
        // Each cast must match the view type in the layout, for example slot 3 edtCaption and slot
        // 7 edtVideoUrl as CustomThemeEditText; a mismatch throws ClassCastException during
        // inflation.
        super(bindingComponent, view, 0, (CustomThemeEditText) bindings[3], (CustomThemeEditText) bindings[7],
                (CustomThemeLinearLayout) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[5],
                (RelativeLayout) bindings[2], (Spinner) bindings[6], (CustomThemeTextView) bindings[4]);
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding return this
        // instance from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the single rebind-everything bit, since there are no local fields.
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now.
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
        // With no layout variables, every variableId is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
