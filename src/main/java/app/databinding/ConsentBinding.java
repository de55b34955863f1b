/*
 * Binds a consent row's checkbox and its text view to CheckItemBinding's fields, with no variables
 * or observable fields behind them. The constructor maps both views once through viewIds, tags the
 * root with this binding and starts in the dirty state. After that, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear dirtyFlags under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class ConsentBinding extends CheckItemBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cbChecked, 1);
        viewIds.put(R.id.tvConsentText, 2);
    }

    public long dirtyFlags;

    public ConsentBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root at slot 0, the checkbox at 1 and the text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[1],
                (CustomThemeTextView) bindings[2]);
        dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Returning false tells the caller that the variable id is not handled, since this binding
        // takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
