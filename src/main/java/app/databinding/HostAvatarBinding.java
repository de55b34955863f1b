/*
 * Binds a small host-avatar layout. It finds the circular host image by id, hands it to the
 * superclass and tags the root with this binding. With no variables, observed fields or included
 * layouts, binding work only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

public class HostAvatarBinding extends AbstractAvatarBinding2 {

    /**
     * Puts the imgHost view at slot 1, and slot 0 is the LinearLayout whose tag the constructor
     * clears, which gives the array size of 2.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imgHost, 1);
    }

    public long dirtyFlags = -1L;

    public HostAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private HostAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (CircularImageView) bindings[1]
               );
        ((LinearLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
