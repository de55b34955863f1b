/*
 * Concrete binding for a two-view layout that resolves an avatar and a name label by id and passes
 * them to the CircularAvatarBinding base. There are no variables or observed fields, so its
 * methods manage only a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class HostItemBinding extends CircularAvatarBinding {

    /**
     * imgHost goes to slot 1 and txtHostName to slot 2; slot 0 holds the root RelativeLayout.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        idViewMap.put(R.id.imgHost, 1);
        idViewMap.put(R.id.txtHostName, 2);
    }

    public HostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idViewMap));
    }

    private HostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // objects[1] must be a CircularImageView and objects[2] a CustomThemeTextView, or the cast
        // throws.
        super(bindingComponent, view, 0, (CircularImageView) objects[1], (CustomThemeTextView) objects[2]);
        ((RelativeLayout) objects[0]).setTag(null);
        // Lets the library find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first bind.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts out true because mDirtyFlags begins at -1, and becomes false once a bind
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The bind has no values to apply; it only marks the work as done.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so nothing can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the answer is always false.
        return false;
    }
}
