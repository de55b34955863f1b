/*
 * Binds a meeting slot row that has a RelativeLayout container, a date view and a time text. The
 * public constructor gathers four slots through viewIds, and the private one casts them into the
 * superclass. After that the binding only tracks a pending flag, since it has no variables or
 * observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class MeetSlotBinding extends ListItemBinding
{
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public MeetSlotBinding(DataBindingComponent bindingComponent, View contentView) {
        // 4 slots: the root at 0, then the three ids in viewIds at 1 to 3.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 4, null, viewIds));
    }

    // Receives the views found by mapBindings, indexed as in viewIds.
    private MeetSlotBinding(DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        // Slot 2 is passed as a plain View, so any view type under that id is accepted.
        super(bindingComponent, contentView, 0, ((RelativeLayout) bindings[1]), ((View) bindings[2]), ((TextView) bindings[3]));
        ((RelativeLayout) bindings[0]).setTag(null);
        contentView.setTag(R.id.dataBinding, this);
        // Moves dirtyFlags from -1 to 1 and asks for a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    static {
        viewIds.put(R.id.relMeetSlot, 1);
        viewIds.put(R.id.txtDate, 2);
        viewIds.put(R.id.txtTime, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
