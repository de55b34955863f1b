/*
 * Binds a single-image rate item: its CustomThemeImageView goes to AbstractImageBinding, and its
 * root is a CustomThemeLinearLayout. invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class RateItemBinding extends AbstractImageBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imgRate, 1);
    }

    public long dirtyFlags = -1L;

    public RateItemBinding(DataBindingComponent root, View view) {
        // An array size of 2 is one more than the highest index in viewIdMap, so slot 0 holds the
        // root and slot 1 holds imgRate.
        this(root, view, mapBindings(root, view, 2, null, viewIdMap));
    }

    private RateItemBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 0, (CustomThemeImageView) bindings[1]);
        CustomThemeLinearLayout view2 = (CustomThemeLinearLayout) bindings[0];
        view2.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, because the binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
