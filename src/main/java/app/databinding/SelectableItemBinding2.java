/*
 * Binds a selectable list row with a name label and a selected-state image under a RelativeLayout
 * root, passing all three to ListItemBinding. Views come from one walk of the tree into a 3-slot
 * array. With no variables, rebinding only sets and clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;

public class SelectableItemBinding2 extends ListItemBinding {

    // views
    public static final SparseIntArray idMap;

    static {
        // Name label at slot 1 and selected image at slot 2; slot 0 is the root.
        idMap = new SparseIntArray();
        idMap.put(R.id.tvItemName, 1);
        idMap.put(R.id.ivSelected, 2);
    }

    public long dirtyFlags = -1L;

    public SelectableItemBinding2(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, idMap));
    }

    private SelectableItemBinding2(final DataBindingComponent bindingComponent, final View view,
                                   final Object[] bindings) {
        // The root at slot 0 goes to the superclass along with the image and the name, and its
        // layout tag is then cleared.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (RelativeLayout) bindings[0],
                (AppCompatTextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the row's root.
        view.setTag(R.id.dataBinding, this);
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
