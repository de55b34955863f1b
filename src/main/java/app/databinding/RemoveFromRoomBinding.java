/*
 * Maps a single-action layout into ListItemBinding. Slot 0 holds the tagged
 * CustomThemeRelativeLayout root, and slots 1 to 3 hold a ConstraintLayout, an image and a text
 * view found by id. The private constructor passes only slots 1 to 3 to the superclass. Binding
 * only toggles one dirty bit, since there are no variables, includes or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class RemoveFromRoomBinding extends ListItemBinding {

    public final static SparseIntArray VIEW_IDS;
    // View id -> slot in the mapped bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        // Ids take slots 1 to 3 after the root at 0, and the array size of 4 passed to mapBindings
        // must cover them.
        VIEW_IDS.put(R.id.clRemoveFromThisRoomParent, 1);
        VIEW_IDS.put(R.id.ivRemoveFromThisRoom, 2);
        VIEW_IDS.put(R.id.tvRemoveFromThisRoom, 3);
    }

    public long dirtyFlags = -1L;

    public RemoveFromRoomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private RemoveFromRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in order 1, 2, 3. A type mismatch in the layout throws a
        // ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CustomThemeImageView) bindings[2], (CustomThemeTextView) bindings[3]);
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding reads this tag to find the binding from the root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0 with a local field count of 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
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
        // Every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
