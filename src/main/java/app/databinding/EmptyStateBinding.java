/*
 * Binds an empty-state layout, an image and a themed text inside a container, through mapBindings
 * and the BaseContainerBinding constructor. The bindings array has three slots: the root at 0,
 * imgEmpty at 1 and txtEmpty at 2. There are no variables or observed fields, so executeBindings
 * only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Bindable empty state.
 */
public class EmptyStateBinding extends BaseContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgEmpty, 1);
        sViewsWithIds.put(R.id.txtEmpty, 2);
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (CustomThemeTextView) bindings[2]
            );
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers run once super returns, so dirtyFlags is all ones at this point;
        // invalidateAll replaces that with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * This only resets the flag to 0, after which hasPendingBindings returns false; no view is
     * written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
