/*
 * Binds a layout whose root RelativeLayout holds two CircularImageView children, and hands those
 * images to AbstractAvatarPairBinding. The public constructor resolves views into slots through
 * viewIdMap, and the private one casts the slots and passes them up. It then marks the binding
 * dirty, and executeBindings only clears that mark, because the binding has no variables or
 * observable fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

public class ActiveUserBinding extends AbstractAvatarPairBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so three
     * slots cover the root and the two images.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivActiveUser, 1);
        viewIdMap.put(R.id.ivDorteRexActiveUser, 2);
    }

    public long dirtyFlags = -1L;

    public ActiveUserBinding(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 3, null, viewIdMap));
    }

    private ActiveUserBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 0, (CircularImageView) bindings[1], (CircularImageView) bindings[2]);
        RelativeLayout view2 = (RelativeLayout) bindings[0];
        view2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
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
