/*
 * Concrete binding for an eight-view card layout that resolves each view by id and passes it to
 * the CardListBinding base. The static id-to-slot map drives mapBindings, and the private
 * constructor casts slots in base-constructor order. No variables or observed fields exist, so the
 * remaining methods only track a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class RoomItemBinding2 extends CardListBinding {

    /**
     * Ids map to slots 1 to 8; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray idViewMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        idViewMap.put(R.id.cardRoomMain, 1);
        idViewMap.put(R.id.relMainBorder, 2);
        idViewMap.put(R.id.ivRoomBanner, 3);
        idViewMap.put(R.id.relCircle, 4);
        idViewMap.put(R.id.ivRoomLogo, 5);
        idViewMap.put(R.id.frLock, 6);
        idViewMap.put(R.id.roomName, 7);
        idViewMap.put(R.id.roomTime, 8);
    }

    public RoomItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root plus eight mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, idViewMap));
    }

    private RoomItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        // cardRoomMain in slot 1 must be a CardView and goes first. frLock in slot 6 comes next as
        // a FrameLayout, ahead of the image views in slots 3 and 5. Any type mismatch throws
        // ClassCastException.
        super(bindingComponent, view, 0, (CardView) objects[1], (FrameLayout) objects[6], (ImageView) objects[3], (ImageView) objects[5], (LinearLayout) objects[4], (LinearLayout) objects[2], (TextView) objects[7], (TextView) objects[8]);
        ((FrameLayout) objects[0]).setTag(null);
        // Registers this binding on the root so the library can find it from that view.
        view.setTag(R.id.dataBinding, this);
        // Leaves one bind pending after construction.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, under the monitor, before scheduling.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Both the initial -1 and the value 1 count as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags; this binding has no values to apply.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so the call always reports failure.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field can change.
        return false;
    }
}
