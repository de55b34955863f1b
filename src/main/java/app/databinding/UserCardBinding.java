/*
 * Maps a user card layout into ThemedCardBinding. mapBindings fills five slots: the tagged
 * ConstraintLayout root at 0 and the profile picture, name, designation and action container at 1
 * to 4 by id. The constructor hands slots 1 to 4 to the superclass and only clears the root's tag.
 * There are no variables, includes or observed fields, so a bind pass just clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

public class UserCardBinding extends ThemedCardBinding {

    public static final SparseIntArray VIEW_IDS;

    // View id -> slot in the mapped bindings array.
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots follow the root at 0, so the array size passed to mapBindings is 5.
        VIEW_IDS.put(R.id.profilePic, 1);
        VIEW_IDS.put(R.id.tvUserName, 2);
        VIEW_IDS.put(R.id.tvDesignation, 3);
        VIEW_IDS.put(R.id.llActionContainer, 4);
    }

    public long dirtyFlags = -1L;

    public UserCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass: slot 4 first, then 1, 3 and 2.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (CircularImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0 for a local field count of 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the pass does.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            return dirtyFlags != 0;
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
