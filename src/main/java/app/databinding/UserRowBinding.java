/*
 * Binds a user row layout: six views are found once by id and passed to the parent, with the root
 * ConstraintLayout in slot 0. There are no variables or observed fields, so executeBindings only
 * clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

public class UserRowBinding extends SectionBinding {

    
    /**
     * Maps the six view ids to slots 1 to 6 in layout order.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * Non-zero from creation, so the row reports pending bindings until its first executeBindings.
     */
    public long dirtyFlags = -1L;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.imgProfile, 1);
        viewIndexes.put(R.id.linDetails, 2);
        viewIndexes.put(R.id.txtName, 3);
        viewIndexes.put(R.id.txtDesc, 4);
        viewIndexes.put(R.id.imgArrow, 5);
        viewIndexes.put(R.id.divider, 6);

    }
    public UserRowBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 7 slots: the root plus the six ids in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private UserRowBinding(DataBindingComponent bindingComponent, View root, Object[] objArgs) {
        // The arguments follow the parent's parameter order, not slot order; for example slot 6
        // comes first and slot 3 last.
        super(bindingComponent, root, 0, (View) objArgs[6], (ImageView) objArgs[5], (CircularImageView) objArgs[1], (LinearLayout) objArgs[2], (TextView) objArgs[4], (TextView) objArgs[3]);
        ((ConstraintLayout) objArgs[0]).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding for later lookup from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs after all fields are assigned, and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so it stays consistent with hasPendingBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step, because no view takes bound data.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, the result is true after invalidateAll stores 1 and false once
            // executeBindings stores 0.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
