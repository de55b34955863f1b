/*
 * Concrete binding over TextValueBinding for a themed linear root with one themed text view,
 * tvSpinnerItem. Construction maps two slots, passes the text view up, clears the root's tag,
 * registers on the root and marks itself dirty. Later rebinds only clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class SpinnerItemBinding extends TextValueBinding {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvSpinnerItem, 1);
    }

    public long dirtyFlags = -1L;

    public SpinnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and tvSpinnerItem at 1, which is one more than the highest index
        // in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            2,
            null,
            viewIds));
    }

    private SpinnerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Only slot 1 reaches the superclass. Slot 0 is cast to CustomThemeLinearLayout just to
        // clear its tag, and that cast throws ClassCastException if the root is another type.
        super(bindingComponent, root, 0, (CustomThemeTextView) bindings[1]);
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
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
