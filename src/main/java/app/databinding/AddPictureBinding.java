/*
 * Binds the add-picture layout to typed view fields: mapBindings walks the root and fills a 7-slot
 * array using the id-to-slot map below, and the private constructor casts each slot and passes it
 * to RoundishImageBinding2. The layout declares no variables and observes no fields. Its
 * dirty-flag cycle therefore only records whether the initial binding has run. Construction calls
 * invalidateAll, which marks the binding dirty and schedules a rebind, and executeBindings clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.customview.RoundishImageView;
import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class AddPictureBinding extends RoundishImageBinding2 {

    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 holds the root
     * LinearLayout, so numbering starts at 1.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rlAddPicture, 1);
        sViewIds.put(R.id.ivAddCamera, 2);
        sViewIds.put(R.id.rlThumbContainer, 3);
        sViewIds.put(R.id.ivImage, 4);
        sViewIds.put(R.id.rlGallery, 5);
        sViewIds.put(R.id.ivGallery, 6);
    }

    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings first resets it
     * to 0.
     */
    public long dirtyFlags = -1;

    public AddPictureBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots are the root plus the six mapped ids; null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private AddPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[2],
                (CustomThemeImageView) bindings[6]
                , (RoundishImageView) bindings[4], (CustomThemeRelativeLayout) bindings[1]
                , (CustomThemeRelativeLayout) bindings[5]
                , (CustomThemeRelativeLayout) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the only change this binding can record is a full rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id is accepted, since the layout declares
        // none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
