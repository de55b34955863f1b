/*
 * Binds a spectator item layout whose frame, circular image and text view are found once by id and
 * passed to the parent. It declares no variables, so its bind cycle only raises and clears a
 * pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.utils.CircularImageView;

public class SpectatorBinding extends ListItemBinding {

    
    /**
     * Maps the three view ids to slots 1 to 3. Slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * Starts non-zero, so the item counts as pending before its first bind.
     */
    public long dirtyFlags = -1L;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.frmMain, 1);
        viewIndexes.put(R.id.imgSpectator, 2);
        viewIndexes.put(R.id.txtMoreSpectators, 3);

    }
    public SpectatorBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots: the root plus the three ids in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private SpectatorBinding(DataBindingComponent bindingComponent, View root, Object[] objArgs) {
        // Passes 0 as the local field count because nothing is observed. Slots 1, 2 and 3 map to
        // the frame, image and text view in that order.
        super(bindingComponent, root, 0, (FrameLayout) objArgs[1], (CircularImageView) objArgs[2], (TextView) objArgs[3]);
        ((RelativeLayout) objArgs[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so a concurrent hasPendingBindings sees either the old value or
            // the new one.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole bind step, because no view takes bound data.
            dirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
