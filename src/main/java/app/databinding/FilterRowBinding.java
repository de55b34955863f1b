/*
 * Concrete binding for a filter row: a LinearLayout root holding a themed row container, a
 * tag-name text and a check icon. The constructor collects the views into slots by id, passes them
 * to ThemedItemBinding, registers itself on the root and requests a first rebind. With no layout
 * variables, the dirty-flag cycle of invalidateAll, executeBindings and hasPendingBindings only
 * sets, clears and reports one flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class FilterRowBinding extends ThemedItemBinding  {

    /**
     * Slot numbers read by the constructor: row container 1, tag-name text 2, check icon 3.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Overwritten with 1 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.llFilterRowContainer, 1);
        sViewIds.put(R.id.tvTagName, 2);
        sViewIds.put(R.id.ivCheck, 3);
    }

    public FilterRowBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private FilterRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ThemedItemBinding takes the check icon (slot 3) first, then the container (1) and the
        // tag text (2). The casts follow its parameter order, not the slot order.
        super(bindingComponent, root, 0,  (CustomThemeImageView) bindings[3], (CustomThemeLinearLayout) bindings[1], (CustomThemeTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets a later lookup from the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
