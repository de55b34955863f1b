/*
 * Binds a notification row: it finds eight id-tagged views under a LinearLayout root and passes
 * them, cast, to the parent binding's constructor. viewIdMap sets each id's slot, and construction
 * tags the root and calls invalidateAll(). Since no variables exist, executeBindings() only resets
 * dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class NotificationItemBinding extends ProfileHeaderBinding10 {

    /**
     * Static and filled once; the ids take slots 1 to 8 because slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap =
                                                   new SparseIntArray();
    /**
     * Starts with all bits set; invalidateAll() in the constructor resets it to one bit.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.profilePic, 1);
        viewIdMap.put(R.id.vIsOnline, 2);
        viewIdMap.put(R.id.tvUserName, 3);
        viewIdMap.put(R.id.tvMessage, 4);
        viewIdMap.put(R.id.linNotificationCount, 5);
        viewIdMap.put(R.id.tvNotificationCount, 6);
        viewIdMap.put(R.id.imgThreeDots, 7);
        viewIdMap.put(R.id.tvPostTime, 8);
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    // Receives the views found by mapBindings, indexed as in viewIdMap (0 is the root)
    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: bindings[7] (imgThreeDots) comes first and
        // bindings[2] (vIsOnline, typed only as View) comes last.
        super(bindingComponent, root, 0, (CustomThemeImageView) bindings[7], (LinearLayout) bindings[5],
                (CircularImageView) bindings[1], (CustomThemeTextView) bindings[4], (CustomThemeTextView) bindings[6],
                (CustomThemeTextView) bindings[8], (CustomThemeTextView) bindings[3], (View) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requests the first rebind only after every field and the root tag are set.
        invalidateAll();
    }

    // Marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so any variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
