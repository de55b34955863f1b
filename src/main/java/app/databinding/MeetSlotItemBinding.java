/*
 * Binding for a slot row whose four views are looked up once and passed to the superclass. It
 * declares no variables, so its rebind pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class MeetSlotItemBinding extends BaseRelativeItemBinding {

    /**
     * The ids take slots 1 to 4, and mapBindings is asked for 5 slots so that index 4 fits and
     * slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.relMeetSlot, 1);
        VIEW_IDS.put(R.id.txtDate, 2);
        VIEW_IDS.put(R.id.txtTime, 3);
        VIEW_IDS.put(R.id.txtViewMoreSlots, 4);
    }

    public long dirtyFlags = -1l;

    public MeetSlotItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    // Takes the views found once by mapBindings.
    private MeetSlotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments go in the order relMeetSlot, txtDate, txtTime, txtViewMoreSlots,
        // which here matches slot order 1 to 4. The root at slot 0 is only cast to RelativeLayout
        // so its tag can be cleared.
        super(bindingComponent, root, 0, (CustomThemeRelativeLayout) bindings[1],
                (CustomThemeTextView) bindings[2],
                (CustomThemeTextView) bindings[3],
                (CustomThemeTextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set to 1 under the lock before requestRebind schedules the pass, so
            // hasPendingBindings reports true from that point on.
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
            // Clearing the flag is the whole binding pass; no view is written here.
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
