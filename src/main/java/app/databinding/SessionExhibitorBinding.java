/*
 * Concrete binding for a one-view layout that resolves a single image view by id and passes it to
 * the ImageBaseBinding base. Without variables or observed fields, its methods only manage a
 * pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class SessionExhibitorBinding extends ImageBaseBinding {

    /**
     * ivSessionExhibitor maps to slot 1; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        idViewMap.put(R.id.ivSessionExhibitor, 1);
    }

    public SessionExhibitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Two slots: the root and the one image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idViewMap));
    }

    private SessionExhibitorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // objects[1] must be an ImageView, or the cast throws.
        super(bindingComponent, view, 0, (ImageView) objects[1]);
        ((RelativeLayout) objects[0]).setTag(null);
        // Makes this binding retrievable from the root view.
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
            // Any nonzero flag means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags; there is nothing to bind.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }
}
