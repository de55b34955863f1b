/*
 * Binds a list row with a name text and a selection image. mapBindings fills a 3-slot array from
 * the root using the id map, and the private constructor casts each slot and passes them to
 * ImageTextRowBinding3. The root RelativeLayout in slot 0 is passed to the superclass as a view
 * argument too. With no variables or observed fields, the dirty flag only records whether the
 * initial binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class ItemNameBinding extends ImageTextRowBinding3 {

    /**
     * View id to slot; slot 0 is the root, so the two mapped views use slots 1 and 2.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tvItemName, 1);
        sViewIds.put(R.id.ivSelected, 2);
    }

    /**
     * All bits set, so hasPendingBindings stays true until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    public ItemNameBinding(DataBindingComponent bindingComponent,
                           View root) {
        // Three slots: the root plus the two mapped ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private ItemNameBinding(DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (CustomThemeTextView) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Registers the binding on the root view so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting one bit is enough because a full rebind is the only change this binding can
            // record.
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
        // No variable ids exist, so every setVariable call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
