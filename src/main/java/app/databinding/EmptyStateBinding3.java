/*
 * Concrete binding for an empty-state layout: a LinearLayout root with an image and two text
 * views. The constructor maps the inflated tree into an array of slots, hands the views to
 * ImageLinearBinding, registers itself on the root and marks itself dirty. The layout declares no
 * variables, so a rebind only clears the dirty flag. invalidateAll, executeBindings and
 * hasPendingBindings share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

public class EmptyStateBinding3 extends ImageLinearBinding  {

    /**
     * Maps each view id to its slot in the array built by mapBindings: image to 1, title text to
     * 2, description text to 3.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * The -1 initializer runs after super(...) returns, and invalidateAll in the constructor then
     * replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.imgEmpty, 1);
        sViewIds.put(R.id.txtEmpty, 2);
        sViewIds.put(R.id.txtEmptyDesc, 3);
    }

    public EmptyStateBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root view at 0 plus the three ids in sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private EmptyStateBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,  (ImageView) bindings[1], (LinearLayout) bindings[0], (CustomThemeTextView) bindings[2], (CustomThemeTextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be fetched again
        // from the view.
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
            // There are no expressions to evaluate, so executing bindings only marks the state
            // clean, which hasPendingBindings then reports as false.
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
