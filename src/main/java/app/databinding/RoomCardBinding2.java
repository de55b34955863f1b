/*
 * Concrete binding over TabContainerBinding for a RelativeLayout root that contains a CardView and
 * a LinearLayout. The constructor maps three slots and hands the two inner views to the
 * superclass. It then tags itself on the root and marks itself dirty; the flag methods have no
 * view work to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class RoomCardBinding2 extends TabContainerBinding {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardRoomMain, 1);
        viewIds.put(R.id.relMainBorder, 2);
    }

    public long dirtyFlags = -1L;

    public RoomCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, cardRoomMain at 1 and relMainBorder at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            3,
            null,
            viewIds));
    }

    private RoomCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // The root in slot 0 is not passed up; it is cast on the next line only to clear its tag.
        super(bindingComponent, root, 0, (CardView) bindings[1], (LinearLayout) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings call resets the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
