/*
 * Binds the four child views of a blocked-user row to typed fields of AvatarBinding, with no
 * layout variables behind them. The constructor maps the views once through viewIds, hands them to
 * the superclass, tags the root with this binding and schedules a first rebind. After that,
 * dirtyFlags is the only state: invalidateAll sets it and executeBindings clears it, both under
 * the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class BlockedUserBinding extends AvatarBinding {

    /**
     * Maps each child's view id to its slot in the array that mapBindings returns; slot 0 is left
     * for the root, so the highest slot here is 4.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivUserPic, 1);
        viewIds.put(R.id.tvUnBlock, 2);
        viewIds.put(R.id.tvUserName, 3);
        viewIds.put(R.id.tvDesignation, 4);
    }

    public long dirtyFlags;

    public BlockedUserBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 is one more than the highest slot in viewIds, so slots 0 to 4 exist; a count
        // of 4 would leave slot 4 outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private BlockedUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircularImageView) bindings[1],
                (CustomThemeTextView) bindings[4], (CustomThemeTextView) bindings[2],
                (CustomThemeTextView) bindings[3]);
        dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        (root).setTag(R.id.dataBinding, this);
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
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
