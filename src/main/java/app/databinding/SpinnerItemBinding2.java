/*
 * Binds a spinner row whose CustomThemeLinearLayout root holds a single text view, and passes that
 * view to CheckableItemBinding. One mapBindings pass fills two slots, and a lock-guarded dirty
 * flag links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SpinnerItemBinding2 extends CheckableItemBinding {
    //region Variable Declaration
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;
    //endregion

    //region Constructor
    static {

        sViewsWithIds = new SparseIntArray();
        // The only child mapping: tvSpinnerItem goes to slot 1 and the root takes slot 0, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.tvSpinnerItem, 1);
    }

    public SpinnerItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // bindings holds the views at the indexes set up in the static block
    private SpinnerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Only slot 1 is passed up; the root in slot 0 just has its
        // tag cleared.
        super(bindingComponent, root, 0,
                (CustomThemeTextView) bindings[1]);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }
    //endregion

    //region Override the base class
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is bit 0, the only flag, since no local fields exist.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    //endregion

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
